/*
 * Implements the Playfair cipher on a 5 by 5 grid of 25 letters in which J counts as I. Callers
 * run preparePlainText and prepareKey on upper-case, letters-only input, then pass both results to
 * encrypt or decrypt. Those two methods map the text pair by pair through the grid. The two file
 * methods apply the same steps to alternating text and key lines of a chosen file and write the
 * results to a fixed-name file in the chooser's directory.
 */
package playfair;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PlayfairAlgorithm {
	/**
	 * These are the grid letters without J. prepareKey appends the ones the keyword lacks.
	 */
	private static String alphabet = "ABCDEFGHIKLMNOPQRSTUVWXYZ"; //We use the J-I technique

	/**
	 * A filler X splits two equal letters that would share a pair, and one more X pads an odd
	 * length. HELLO becomes HE LX LO, and ABC becomes AB CX.
	 */
	public static String preparePlainText(String text) {
		text = text.toUpperCase().replace('J', 'I');
		StringBuilder preparedPlainText = new StringBuilder();

		// An odd builder length means c would close the current pair. Equal letters that fall
		// across a pair boundary, as in AB BC, are kept.
		for (int i = 0; i < text.length(); ++i) {
			char c = text.charAt(i);

			//If there are two characters in the same pair, insert a filler letter (X in our implementation)
			if (preparedPlainText.length() % 2 == 1 && preparedPlainText.charAt(preparedPlainText.length() - 1) == c) 
				preparedPlainText.append('X');

			preparedPlainText.append(c);
		}

		//If the result after the above rule has an odd length, again add the filler letter
		if (preparedPlainText.length() % 2 == 1) 
			preparedPlainText.append('X');

		return preparedPlainText.toString();
	}

	/**
	 * Needs at least one letter, since the first letter is taken without a check. PLAYFAIREXAMPLE
	 * gives PLAYFIREXM followed by BCDGHKNOQSTUVWZ, which form the grid rows PLAYF, IREXM, BCDGH,
	 * KNOQS and TUVWZ.
	 */
	public static String prepareKey(String text) {
		text = text.replace('J', 'I');
		String preparedKey = "";

		//Start with the given characters in order, then fill in the rest of the alphabet
		preparedKey += text.charAt(0);

		for (int i = 1; i < text.length(); ++i) {
			//If this character isn't already present in preparedKey, add it.
			if (preparedKey.contains(String.valueOf(text.charAt(i))) == false) {
				preparedKey += text.charAt(i);
			}
		}

		// For upper-case letter input, the result always has exactly 25 distinct letters.
		for (int i = 0; i < 25; ++i) {
			if (preparedKey.contains(String.valueOf(alphabet.charAt(i))) == false) {
				preparedKey += alphabet.charAt(i);
			}
		}

		return preparedKey;
	}

	/**
	 * Expects an even-length text whose letters all appear in key, as produced by
	 * preparePlainText and prepareKey.
	 */
	public static String encrypt(String text, String key) {
		StringBuilder encryptedText = new StringBuilder();

		for (int i = 0; i < text.length(); i += 2) {
			char a = text.charAt(i);
			char b = text.charAt(i+1);

			//Get indices and positions in grid
			int aInd = key.indexOf(a), bInd = key.indexOf(b);
			// The key is read as a row-major grid: H at index 14 is row 2, column 4.
			int aRow = aInd / 5, bRow = bInd / 5, aCol = aInd % 5, bCol = bInd % 5;

			//Same row
			if (aRow == bRow) {
				// Letters move one column right, and column 4 wraps to column 0 by subtracting 4.
				// In the example grid, EX becomes XM and RM becomes EI.
				if (aCol == 4) {
					encryptedText.append(key.charAt(aInd - 4));
					encryptedText.append(key.charAt(bInd + 1));
				}
				else if (bCol == 4) {
					encryptedText.append(key.charAt(aInd + 1));
					encryptedText.append(key.charAt(bInd - 4));
				}
				else {
					encryptedText.append(key.charAt(aInd + 1));
					encryptedText.append(key.charAt(bInd + 1));
				}
			}
			//Same column
			else if (aCol == bCol) {
				// Letters move one row down, and row 4 wraps to row 0 by subtracting 20. In the
				// example grid, DE becomes OD and VA becomes AE.
				if (aRow == 4) {
					encryptedText.append(key.charAt(aInd - 20));
					encryptedText.append(key.charAt(bInd + 5));
				}
				else if (bRow == 4) {
					encryptedText.append(key.charAt(aInd + 5));
					encryptedText.append(key.charAt(bInd - 20));
				}
				else {
					encryptedText.append(key.charAt(aInd + 5));
					encryptedText.append(key.charAt(bInd + 5));
				}
			}
			//Non-matching
			else {
				// Each letter keeps its row and takes the other letter's column. HI gives index
				// 5*2+0 = 10, which is B, and index 5*1+4 = 9, which is M.
				encryptedText.append(key.charAt(5 * aRow + bCol));
				encryptedText.append(key.charAt(5 * bRow + aCol));
			}
		}

		return encryptedText.toString();
	}

	/**
	 * Reverses encrypt with the same key by shifting left and up instead of right and down. The
	 * corner swap is its own inverse, so AE returns to VA and BM returns to HI.
	 */
	public static String decrypt(String text, String key) {
		StringBuilder decryptedText = new StringBuilder();

		for (int i = 0; i < text.length(); i += 2) {
			char a = text.charAt(i);
			char b = text.charAt(i+1);

			//Get indices and positions in grid
			int aInd = key.indexOf(a), bInd = key.indexOf(b);
			int aRow = aInd / 5, bRow = bInd / 5, aCol = aInd % 5, bCol = bInd % 5;

			//Same row
			if (aRow == bRow) {
				// Column 0 wraps to column 4 by adding 4, so EI gives RM.
				if (aCol == 0) {
					decryptedText.append(key.charAt(aInd + 4));
					decryptedText.append(key.charAt(bInd - 1));
				}
				else if (bCol == 0) {
					decryptedText.append(key.charAt(aInd - 1));
					decryptedText.append(key.charAt(bInd + 4));
				}
				else {
					decryptedText.append(key.charAt(aInd - 1));
					decryptedText.append(key.charAt(bInd - 1));
				}
			}
			//Same column
			else if (aCol == bCol) {
				if (aRow == 0) {
					decryptedText.append(key.charAt(aInd + 20));
					decryptedText.append(key.charAt(bInd - 5));
				}
				else if (bRow == 0) {
					decryptedText.append(key.charAt(aInd - 5));
					decryptedText.append(key.charAt(bInd + 20));
				}
				else {
					decryptedText.append(key.charAt(aInd - 5));
					decryptedText.append(key.charAt(bInd - 5));
				}
			}
			//Non-matching
			else {
				decryptedText.append(key.charAt(5 * aRow + bCol));
				decryptedText.append(key.charAt(5 * bRow + aCol));
			}
		}

		return decryptedText.toString();
	}

	/**
	 * Reads plain-text and key lines in turn. It writes each result followed by the original key
	 * line to output_encrypt.playfair, which keeps the two-line layout that decryptFromFile reads.
	 */
	public static void encryptFromFile() {
		JOptionPane.showMessageDialog(new JFrame(), "I expect the following format for each sample: \n - PlainText on the first line\n - Key on the second line");

		JFileChooser openFile = new JFileChooser();

		openFile.setAcceptAllFileFilterUsed(false);
		openFile.addChoosableFileFilter(new FileNameExtensionFilter("Text File (*.txt)", "txt"));

		openFile.showOpenDialog(null);

		try (BufferedReader reader = new BufferedReader(new FileReader(openFile.getSelectedFile().getAbsolutePath()));
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(openFile.getCurrentDirectory(), "output_encrypt.playfair")))) {
			JOptionPane.showMessageDialog(new JFrame(), "I have started the encryption process.\nPlease wait, I will notify you when it's finished!");

			String line;
			while ((line = reader.readLine()) != null) {
				String anotherLine = reader.readLine();

				String preparedPlainText = PlayfairAlgorithm.preparePlainText(line.replaceAll("[^a-zA-Z]", "").toUpperCase().trim());
				String preparedKey = PlayfairAlgorithm.prepareKey(anotherLine.replaceAll("[^a-zA-Z]", "").toUpperCase().trim());

				writer.write(PlayfairAlgorithm.encrypt(preparedPlainText, preparedKey) + "\n");
				writer.write(anotherLine + "\n");
			}
		}
		catch (Exception ex) {
			// An exception stops the loop. Lines already written are flushed when the writer is
			// closed.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(new JFrame(), "Exception: " + ex.getMessage());
		}

		JOptionPane.showMessageDialog(new JFrame(), "Well, like I said, here is the notification :)!\nYou can find the output in " + new File(openFile.getCurrentDirectory(), "output_encrypt.playfair"));
	}

	/**
	 * Follows the same flow as encryptFromFile, but with ciphertext lines, .playfair input and
	 * output_decrypt.txt.
	 */
	public static void decryptFromFile() {
		JOptionPane.showMessageDialog(new JFrame(), "I expect the following format for each sample: \n - EncryptedText on the first line\n - Key on the second line");

		JFileChooser openFile = new JFileChooser();

		openFile.setAcceptAllFileFilterUsed(false);
		openFile.addChoosableFileFilter(new FileNameExtensionFilter("Playfair File (*.playfair)", "playfair"));

		openFile.showOpenDialog(null);

		try (BufferedReader reader = new BufferedReader(new FileReader(openFile.getSelectedFile().getAbsolutePath()));
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(openFile.getCurrentDirectory(), "output_decrypt.txt")))) {
			JOptionPane.showMessageDialog(new JFrame(), "I have started the decryption process.\nPlease wait, I will notify you when it's finished!");

			String line;
			while ((line = reader.readLine()) != null) {
				String anotherLine = reader.readLine();

				// Output from encrypt passes through preparePlainText unchanged, because it has
				// even length, no J and two different letters in each pair.
				String preparedEncryptedText = PlayfairAlgorithm.preparePlainText(line.replaceAll("[^a-zA-Z]", "").toUpperCase().trim());
				String preparedKey = PlayfairAlgorithm.prepareKey(anotherLine.replaceAll("[^a-zA-Z]", "").toUpperCase().trim());
				
				writer.write(PlayfairAlgorithm.decrypt(preparedEncryptedText, preparedKey) + "\n");
				writer.write(anotherLine + "\n");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(new JFrame(), "Exception: " + ex.getMessage());
		}

		JOptionPane.showMessageDialog(new JFrame(), "Well, like I said, here is the notification :)!\nYou can find the output in " + new File(openFile.getCurrentDirectory(), "output_decrypt.txt"));
	}
}
