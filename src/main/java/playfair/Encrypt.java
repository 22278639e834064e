/*
 * Shows a centred window where the user enters plain text and a Playfair key and reads the
 * ciphertext below. init sizes the frame and lays out and wires the components, and run, called
 * after it, shows the window. The button cleans both inputs, prepares them with PlayfairAlgorithm
 * and writes the result of encrypt to the bottom field.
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

public class Encrypt extends JFrame {
	private static final long serialVersionUID = -456062129397987123L;
	private JLabel lblPlainText = new JLabel("Plain Text = ");
	private JLabel lblKey = new JLabel("Key = ");	
	private JTextField txtPlainText = new JTextField(), txtKey = new JTextField();
	private JTextField txtAfterEncrypt = new JTextField();
	private JButton btnEncrypt = new JButton("Encrypt");

	public Encrypt() {
		super("Playfair Algorithm - Encrypt");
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
		// Centres the window at (screen width - 600) / 2, which is 660 on a screen 1920 pixels
		// wide.
		int x = (screen_size.width - getWidth()) / 2, y = (screen_size.height - getHeight()) / 2;

		setLocation(x, y);
	}

	private void initializeComponents() {
		GridPanel mainPanel = new GridPanel(5, 5, 5, 5), encryptPanel = new GridPanel(5, 5, 5, 5);

		encryptPanel.setBorder(new TitledBorder("Encrypt"));

		encryptPanel.addObject(0, 0, 0.00, 0.00, 1, 1, lblPlainText);
		encryptPanel.addObject(1, 0, 1.00, 0.00, 1, 1, txtPlainText);

		encryptPanel.addObject(0, 1, 0.00, 0.00, 1, 1, lblKey);
		encryptPanel.addObject(1, 1, 1.00, 0.00, 1, 1, txtKey);

		encryptPanel.addObject(0, 2, 1.00, 1.00, 2, 1, btnEncrypt);
		encryptPanel.addObject(0, 3, 1.00, 1.00, 2, 1, txtAfterEncrypt);

		mainPanel.addObject(0, 0, 1.00, 0.00, 1, 1, encryptPanel);

		setContentPane(mainPanel);		

		//Add listeners for buttons
		btnEncrypt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A blank or whitespace-only field shows the message instead and leaves the output
				// unchanged.
				if (txtPlainText.getText().trim().equals("") == false && txtKey.getText().trim().equals("") == false) {
					// Hello, world becomes HELLOWORLD after the filter, then HE LX LO WO RL DX
					// after preparation.
					String preparedPlainText = PlayfairAlgorithm.preparePlainText(txtPlainText.getText().replaceAll("[^a-zA-Z]", "").toUpperCase().trim());
					// The key is cleaned the same way before prepareKey expands it to 25 letters.
					String preparedKey = PlayfairAlgorithm.prepareKey(txtKey.getText().replaceAll("[^a-zA-Z]", "").toUpperCase().trim());

					txtAfterEncrypt.setText(PlayfairAlgorithm.encrypt(preparedPlainText, preparedKey));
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
