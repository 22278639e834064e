package caesar;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import utils.GridPanel;

/**
 * Class responsible for the encryption
 */
public class Encrypt extends JFrame {
	
	private static final long serialVersionUID = -1799988771037976520L;

	// Encrypt GUI Fields.
	private JLabel lblPlainText = new JLabel("Plain Text = ");
	private JLabel lblEncryptN = new JLabel("N = ");
	private JTextField txtPlainText = new JTextField();
	private JTextField txtEncryptN = new JTextField();
	private JTextField txtAfterEncrypt = new JTextField();
	private JButton btnEncrypt = new JButton("Encrypt");
	
	public Encrypt() 
	{
		super("Caesar Algorithm - Encrypt");
	}
	
	/**
	 * GUI Initialization.
	 * @return true if everything got fine. 
	 */
	public boolean init() 
	{
		// Must run before run(), which packs and shows whatever content pane is set.
		initializeWindow();
		initializeComponents();
		
		return true;
	}

	/**
	 * Initialize window on center screen.
	 */
	private void initializeWindow()
	{
		// Setting the size of the screen.
		setSize(new Dimension(600, 200));
		// The preferred size matches so pack() in run() keeps the frame at 600x200.
		setMinimumSize(new Dimension(600, 200));
		setPreferredSize(new Dimension(600, 200));
		
		// Find the resolution and calculate the center of the screen.
		Dimension screen_size = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Moving the window to the center of the screen.
		int x = (screen_size.width - this.getWidth()) / 2;
		// With a 1920x1080 screen and the 600x200 size set above, the frame goes to (660, 440).
		int y = (screen_size.height - this.getHeight()) / 2;
		
		setLocation(x, y);
	}
	
	/**
	 * Initializes GUI components.
	 */
	private void initializeComponents() 
	{
		// Main Component Panel.
		GridPanel mainPanel = new GridPanel(5, 5, 5, 5);
		
		// Panel responsible for Encryption.
		GridPanel encryptPanel = new GridPanel(5, 5, 5, 5);
		encryptPanel.setBorder(new TitledBorder("Encrypt"));
		encryptPanel.addObject(0, 0, 0, 0, 1, 1, this.lblPlainText);
		encryptPanel.addObject(1, 0, 1, 0, 1, 1, this.txtPlainText);
		encryptPanel.addObject(0, 1, 0, 0, 1, 1, this.lblEncryptN);
		encryptPanel.addObject(1, 1, 1, 0, 1, 1, this.txtEncryptN);
		encryptPanel.addObject(0, 2, 1, 1, 2, 1, this.btnEncrypt);
		encryptPanel.addObject(0, 3, 1, 1, 2, 1, this.txtAfterEncrypt);
		
		mainPanel.addObject(0, 0, 1, 0, 1, 1, encryptPanel);
		
		
		this.setContentPane(mainPanel);
		
		// Set onclick for the encryption.
		this.btnEncrypt.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Trimmed so fields holding only spaces count as empty.
				if ( txtPlainText.getText().trim().equals("") || txtEncryptN.getText().trim().equals("") ) {
					JOptionPane.showMessageDialog(new JFrame(), "All fields are mandatory!");
				} 
				else {
					// The untrimmed N is parsed, so " 5" passes the check above but is rejected
					// here.
					if (isInteger(txtEncryptN.getText())) 
					{
						// Punctuation is dropped before trimming, so text made only of symbols
						// encrypts to an empty string.
						char[] plainText = txtPlainText.getText().replaceAll("[^a-zA-Z ]","").toUpperCase().trim().toCharArray();
						// N is the letter shift, so N = 3 turns A into D. Values below 0 or above
						// 26 throw ArrayIndexOutOfBoundsException in configureMatrix.
						int n = Integer.parseInt(txtEncryptN.getText());
						
						// Configure the matrix for the encryption and Encrypt.
						CaesarAlgorithm.configureMatrix(n);
						txtAfterEncrypt.setText(CaesarAlgorithm.encrypt(plainText));
					}
					else { JOptionPane.showMessageDialog(new JFrame(), "N must be an Integer!"); }
				}
			}
		});
		
	}
	
	/**
	 * Main run method.
	 */
	public void run()
	{
		this.setResizable(false);
		pack();
		setVisible(true);		
	}

	
	/**
	 * Checks if a selected String can be converted to Integer.
	 * @param value: is the String we want to check
	 * @return True if an integer, false if not
	 */
	public static boolean isInteger(String value){
        // Public because the file readers in CaesarAlgorithm call it. A null line, as read past
        // the end of a file, returns false.
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        } catch (NullPointerException ex) {
        	return false;
        }
	}
}
