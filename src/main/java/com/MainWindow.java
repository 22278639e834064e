/*
 * Builds and shows the application's main window, whose File menu opens Caesar and Playfair tools
 * and whose Help menu shows an about box. main sets the look and feel, then init sizes the window
 * and builds and wires the menu bar, and then run packs and shows it. Each dialog item builds a
 * new tool window on every click and calls its init and then its run. The file items call static
 * methods of the algorithm classes instead. Closing the window or choosing Exit ends the whole
 * process.
 */
package com;

import caesar.CaesarAlgorithm;
import caesar.Decrypt;
import caesar.Encrypt;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import playfair.PlayfairAlgorithm;

import utils.GuiUtilities;

public class MainWindow extends JFrame {
	private static final long serialVersionUID = -6568859674388455820L;

	public MainWindow() {
		super("Sam Example (3141b) - CSI Labs");
	}

	/**
	 * Must be called before run, which packs the window to the preferred size set here. Always
	 * returns true.
	 */
	public boolean init() {
		initializeWindow();
		initializeComponents();
		return true;
	}

	private void initializeWindow() {
		// The minimum and preferred sizes match the size, and run turns off resizing, so the
		// window stays 300 by 300.
		setSize(new Dimension(300, 300));
		setMinimumSize(new Dimension(300, 300));
		setPreferredSize(new Dimension(300, 300));

		// Puts the window in the top-left corner of the screen, whereas the Playfair windows
		// centre themselves.
		setLocation(0, 0);
	}

	/**
	 * Builds the menus and wires every item. The mnemonics e, d, i and o repeat across the Caesar
	 * and Playfair submenus, which works because a mnemonic only applies inside its own menu. The
	 * accelerators apply in the whole window, so the Playfair ones add Shift to the Caesar ones.
	 */
	private void initializeComponents() {
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File"), helpMenu = new JMenu("Help");
		JMenu caesarMenu = new JMenu("Caesar Algorithm"), playfairMenu = new JMenu("Playfair Algorithm");
		JMenuItem exitMenuItem = new JMenuItem("Exit"), aboutMenuItem = new JMenuItem("About");
		JMenuItem caesarEncryptMenuItem = new JMenuItem("Encrypt"), caesarDecryptMenuItem = new JMenuItem("Decrypt"), caesarEncryptFromFile = new JMenuItem("Encrypt from file"), caesarDecryptFromFile = new JMenuItem("Decrypt from file");
		JMenuItem playfairEncryptMenuItem = new JMenuItem("Encrypt"), playfairDecryptMenuItem = new JMenuItem("Decrypt"), playfairEncryptFromFile = new JMenuItem("Encrypt from file"), playfairDecryptFromFile = new JMenuItem("Decrypt from file");

		//Assign mnemonic characters
		fileMenu.setMnemonic('f');
		helpMenu.setMnemonic('h');
		caesarMenu.setMnemonic('c');
		playfairMenu.setMnemonic('p');
		exitMenuItem.setMnemonic('x');
		aboutMenuItem.setMnemonic('a');
		caesarEncryptMenuItem.setMnemonic('e');
		caesarDecryptMenuItem.setMnemonic('d');
		caesarEncryptFromFile.setMnemonic('i');
		caesarDecryptFromFile.setMnemonic('o');
		playfairEncryptMenuItem.setMnemonic('e');
		playfairDecryptMenuItem.setMnemonic('d');
		playfairEncryptFromFile.setMnemonic('i');
		playfairDecryptFromFile.setMnemonic('o');

		//Add accelerators
		exitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_DOWN_MASK));
		aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.ALT_DOWN_MASK));
		caesarEncryptMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.ALT_DOWN_MASK));
		caesarDecryptMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK));
		caesarEncryptFromFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.ALT_DOWN_MASK));
		caesarDecryptFromFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.ALT_DOWN_MASK));
		playfairEncryptMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		playfairDecryptMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		playfairEncryptFromFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		playfairDecryptFromFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

		//Add menus
		menuBar.add(fileMenu); menuBar.add(helpMenu);
		caesarMenu.add(caesarEncryptMenuItem); caesarMenu.add(caesarDecryptMenuItem); caesarMenu.addSeparator(); caesarMenu.add(caesarEncryptFromFile); caesarMenu.add(caesarDecryptFromFile);
		playfairMenu.add(playfairEncryptMenuItem); playfairMenu.add(playfairDecryptMenuItem); playfairMenu.addSeparator(); playfairMenu.add(playfairEncryptFromFile); playfairMenu.add(playfairDecryptFromFile);
		// The algorithm submenus are nested inside File, so the bar itself holds only File and
		// Help.
		fileMenu.add(caesarMenu); fileMenu.add(playfairMenu); fileMenu.add(exitMenuItem);
		helpMenu.add(aboutMenuItem);

		//Set the menu bar
		setJMenuBar(menuBar);

		//Add listener for close
		addWindowListener(new WindowAdapter() { 
			@Override
			public void windowClosing(WindowEvent evt) {
				// Ends the JVM, which also closes every open tool window. Those frames keep
				// JFrame's default of hiding on close.
				System.exit(0);
			}
		});

		//Add listener for menu items
		caesarEncryptMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A fresh window is built on each click, so repeated clicks open several
				// independent windows. init has to come before run.
				Encrypt caesar = new Encrypt();
				caesar.init();
				caesar.run();
			}
		});

		caesarDecryptMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Decrypt caesar = new Decrypt();
				caesar.init();
				caesar.run();
			}
		});

		caesarEncryptFromFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The call runs on the event thread, so this handler returns only after the whole
				// file operation and its dialogs finish.
				CaesarAlgorithm.encryptFromFile();
			}
		});

		caesarDecryptFromFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CaesarAlgorithm.decryptFromFile();
			}
		});		

		playfairEncryptFromFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PlayfairAlgorithm.encryptFromFile();
			}
		});

		playfairDecryptFromFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PlayfairAlgorithm.decryptFromFile();
			}
		});

		playfairEncryptMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The name is fully qualified because the caesar Encrypt and Decrypt already own
				// the short names in this file.
				playfair.Encrypt playfair = new playfair.Encrypt();
				playfair.init();
				playfair.run();
			}
		});

		playfairDecryptMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				playfair.Decrypt playfair = new playfair.Decrypt();
				playfair.init();
				playfair.run();
			}
		});

		exitMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});	

		aboutMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Shows the window title as the about text. The new JFrame only serves as the
				// dialog's parent.
				JOptionPane.showMessageDialog(new JFrame(), getTitle());
			}
		});
	}

	public void run() {
		setResizable(false);
		pack();				
		setVisible(true);					
	}

	public static void main(String[] args) {
		// Called before any window is constructed.
		GuiUtilities.setLookAndFeel();

		MainWindow app = new MainWindow();
		app.init();
		app.run();
	}
}
