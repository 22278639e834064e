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
 * Class responsible for the decryption
 */
public class Decrypt extends JFrame {

	private static final long serialVersionUID = -3403878797701350568L;
	
	//Decrypt GUI Field.
	private JLabel lblEncryptedText = new JLabel("Encrypted Text = ");
	private JLabel lblDecryptN = new JLabel("N = ");
	private JTextField txtEncryptedText = new JTextField();
	private JTextField txtDecryptN = new JTextField();
	private JTextField txtAfterDecrypt = new JTextField();
	private JButton btnDecrypt = new JButton("Decrypt");
	
	public Decrypt()
	{
		super("Caesar Algorithm - Decrypt");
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
		
		// Panel responsible for Decryption.
		GridPanel decryptPanel = new GridPanel(5, 5, 5, 5);
		decryptPanel.setBorder(new TitledBorder("Decrypt"));
		decryptPanel.addObject(0, 0, 0, 0, 1, 1, this.lblEncryptedText);
		decryptPanel.addObject(1, 0, 1, 0, 1, 1, this.txtEncryptedText);
		decryptPanel.addObject(0, 1, 0, 0, 1, 1, this.lblDecryptN);
		decryptPanel.addObject(1, 1, 1, 0, 1, 1, this.txtDecryptN);
		decryptPanel.addObject(0, 2, 1, 1, 2, 1, this.btnDecrypt);
		decryptPanel.addObject(0, 3, 1, 1, 2, 1, this.txtAfterDecrypt);
		
		mainPanel.addObject(0, 0, 1, 0, 1, 1, decryptPanel);
		
		
		this.setContentPane(mainPanel);
		
		// Set onclick for the decryption.
		this.btnDecrypt.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
					// Filtered the same way as on encryption so the letters match the matrix rows.
					// With no emptiness check here, an empty text gives an empty result and an
					// empty N fails isInteger.
					char[] encryptedText = txtEncryptedText.getText().replaceAll("[^a-zA-Z ]","").toUpperCase().trim().toCharArray();
					if (isInteger(txtDecryptN.getText())) 
					{
						// N below 0 or above 26 throws ArrayIndexOutOfBoundsException inside this
						// handler. N = 0 and N = 26 leave the text unchanged, and N = 3 turns D
						// back into A.
						int n = Integer.parseInt(txtDecryptN.getText());
		
						// Configure the matrix for Decryption.
						CaesarAlgorithm.configureMatrix(n);
						
						// Decrypt.
						txtAfterDecrypt.setText(CaesarAlgorithm.decrypt(encryptedText));
					}
					else { JOptionPane.showMessageDialog(new JFrame(), "N must be an Integer!"); }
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
	 * Checks if a selected String can be converted to int.
	 * @param value: is the String we want to check
	 * @return True if an integer, false if not
	 */
	private static boolean isInteger(String value){
        // Integer.parseInt does not trim, so " 5" is rejected. A leading sign is accepted, so "-3"
        // passes.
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
