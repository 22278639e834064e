/*
 * Shows a centred window where the user enters Playfair ciphertext and a key and reads the plain
 * letters below. The caller first calls init, which sizes the frame and lays out and wires the
 * components, and then run, which shows it. The button cleans both inputs, prepares them with
 * PlayfairAlgorithm and writes the result of decrypt to the bottom field.
 */
package playfair;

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

public class Decrypt extends JFrame {
	private static final long serialVersionUID = -3190099089873532296L;
	private JLabel lblEncryptedText = new JLabel("Encrypted Text = ");
	private JLabel lblKey = new JLabel("Key = ");	
	private JTextField txtEncryptedText = new JTextField(), txtKey = new JTextField();
	/**
	 * Only the button listener writes to this field.
	 */
	private JTextField txtAfterDecrypt = new JTextField();
	private JButton btnDecrypt = new JButton("Decrypt");

	public Decrypt() {
		super("Playfair Algorithm - Decrypt");
	}

	public boolean init() {
		initializeWindow();
		initializeComponents();
		return true;
	}

	private void initializeWindow() {
		setSize(new Dimension(600, 200));
		setMinimumSize(new Dimension(600, 200));
		setPreferredSize(new Dimension(600, 200));

		Dimension screen_size = Toolkit.getDefaultToolkit().getScreenSize();
		// On a 1920 by 1080 screen, the 600 by 200 window lands at x = 660 and y = 440.
		int x = (screen_size.width - getWidth()) / 2, y = (screen_size.height - getHeight()) / 2;

		setLocation(x, y);
	}

	private void initializeComponents() {
		GridPanel mainPanel = new GridPanel(5, 5, 5, 5), decryptPanel = new GridPanel(5, 5, 5, 5);

		decryptPanel.setBorder(new TitledBorder("Decrypt"));

		decryptPanel.addObject(0, 0, 0.00, 0.00, 1, 1, lblEncryptedText);
		decryptPanel.addObject(1, 0, 1.00, 0.00, 1, 1, txtEncryptedText);

		decryptPanel.addObject(0, 1, 0.00, 0.00, 1, 1, lblKey);
		decryptPanel.addObject(1, 1, 1.00, 0.00, 1, 1, txtKey);

		decryptPanel.addObject(0, 2, 1.00, 1.00, 2, 1, btnDecrypt);
		decryptPanel.addObject(0, 3, 1.00, 1.00, 2, 1, txtAfterDecrypt);

		mainPanel.addObject(0, 0, 1.00, 0.00, 1, 1, decryptPanel);

		setContentPane(mainPanel);		

		//Add listeners for buttons
		btnDecrypt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both fields need some non-whitespace text. Otherwise a message appears and the
				// output is left as it was.
				if (txtEncryptedText.getText().trim().equals("") == false && txtKey.getText().trim().equals("") == false) {
					// Non-letters are removed and the rest is upper-cased. Ciphertext that encrypt
					// produced with the same key passes through preparePlainText unchanged.
					String preparedEncryptedText = PlayfairAlgorithm.preparePlainText(txtEncryptedText.getText().replaceAll("[^a-zA-Z]", "").toUpperCase().trim());
					String preparedKey = PlayfairAlgorithm.prepareKey(txtKey.getText().replaceAll("[^a-zA-Z]", "").toUpperCase().trim());

					txtAfterDecrypt.setText(PlayfairAlgorithm.decrypt(preparedEncryptedText, preparedKey));
				}
				else {
					JOptionPane.showMessageDialog(new JFrame(), "All fields are mandatory!");
				}
			}
		});
	}

	public void run() {
		setResizable(false);
		pack();
		setVisible(true);					
	}
}
