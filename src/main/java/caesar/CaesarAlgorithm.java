package caesar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This class supports caesar encryption and decryption by a NUMBER of shifts
 */
public class CaesarAlgorithm {

	// The matrix for the encryption. It is reversed when we want to decrypt
	// (0) Original text / (1) Encrypted text
	private static char[][] matrix = new char[2][26]; 
	
	
	/**
	 * Creates the matrix for encryption/decryption
	 * @param shift: the number of shifts we require
	 */
	public static void configureMatrix(int shift)
	{
		// (0) Original text / (1) Encrypted text
		matrix[0] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
						
		// Filling the chars from shift to 26   
		for (int i = shift, index = 0; i < 26; i++, index++)
			matrix[1][index] = matrix[0][i];
		
		// Filling the last chars with the first ones from the beginning
		for (int i = 26 - shift, index = 0; i < 26; i++, index++)
			matrix[1][i] = matrix[0][index];
	}
	
	/**
	 * Encryption for the selected plain text
	 * @param text: the text that we want to encrypt
	 * @return The encrypted text
	 */
	public static String encrypt(char[] text)
	{
		// Each letter is swapped for the letter in the same column of row 1. With N = 3, row 1
		// starts at D, so "CAB" becomes "FDE". Spaces and any char outside A to Z stay as they
		// are.
		for (int i = 0; i < text.length; i++)
			for (int j = 0; j < 26; j++)
				if (text[i] == matrix[0][j])
				{
					text[i] = matrix[1][j];
					// Stops at the first match. Without it, the replaced letter could match a
					// later column and be shifted again, e.g. A to D and then D to G.
					break;
				}
		
		// The caller's array is changed in place as well. The returned String is a copy of it.
		return new String(text);
	}
	
	/**
	 * Decryption for the selected encrypted text
	 * @param text: the text that we want to decrypt
	 * @return The plain text
	 */
	public static String decrypt(char[] text)
	{
		// Reverse lookup from row 1 to row 0, so with N = 3, "FDE" becomes "CAB" again.
		for (int i = 0; i < text.length; i++)
			for (int j = 0; j < 26; j++)
				if (text[i] == matrix[1][j])
				{
					text[i] = matrix[0][j];
					// As in encrypt, a restored letter must not be matched again further along row
					// 1.
					break;
				}
		
		return new String(text);
	}
	
	
	/**
	 * Reads the chosen file, searches for text and encrypts it
	 */
	public static void encryptFromFile() {
		JOptionPane.showMessageDialog(new JFrame(), "I expect the following format for each sample: \n - PlainText on the first line\n - N (integer) on the second line");
		JFileChooser openFile = new JFileChooser();
		
		openFile.setAcceptAllFileFilterUsed(false);
		openFile.addChoosableFileFilter(new FileNameExtensionFilter("Text File (*.txt)", "txt"));
		// If the dialog is cancelled, getSelectedFile() returns null and the exception goes to the
		// catch below.
		openFile.showOpenDialog(null);
		
		// Creating the buffered reader and writer
		try (BufferedReader reader = new BufferedReader(new FileReader(openFile.getSelectedFile().getAbsolutePath()));
				// FileWriter truncates, so an earlier output_encrypt.caesar in that directory is
				// replaced.
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(openFile.getCurrentDirectory(), "output_encrypt.caesar")))) {
	
			JOptionPane.showMessageDialog(new JFrame(), "I have started the encryption process.\nPlease wait, I will notify you when it's finished!");
			String line;
			while ((line = reader.readLine()) != null) {
				
				// Input is read two lines at a time. If the second line is not an integer, or is
				// null at the end of an odd-length file, both lines are skipped.
				String anotherLine = reader.readLine();
				
				// We have pairs
				if (Encrypt.isInteger(anotherLine)) {
					
					// Keeps only letters and spaces, then upper-cases them to match row 0, so "
					// Hello, World! " becomes "HELLO WORLD".
					char[] plainText = line.replaceAll("[^a-zA-Z ]", "").toUpperCase().trim().toCharArray();
					int n = Integer.parseInt(anotherLine); 

					// Configure the matrix
					configureMatrix(n);
					
					// Writing the file
					writer.write(encrypt(plainText)+"\n");
					// N is written back so the output keeps the text/N pair layout that
					// decryptFromFile reads.
					writer.write(n+"\n");
				}
			}
			
		}catch (Exception ex) { ex.printStackTrace(); JOptionPane.showMessageDialog(new JFrame(), "Exception: " + ex.getMessage()); }
		
		JOptionPane.showMessageDialog(new JFrame(), "Well, like I said, here is the notification :)!\nYou can find the output in "+new File(openFile.getCurrentDirectory(), "output_encrypt.caesar"));
	}
	
	/**
	 * Reads the chosen file, searches for text and decrypts it
	 */
	public static void decryptFromFile() {
		JOptionPane.showMessageDialog(new JFrame(), "I expect the following format for each sample: \n - EncryptedText on the first line\n - N (integer) on the second line");
		JFileChooser openFile = new JFileChooser();
		
		openFile.setAcceptAllFileFilterUsed(false);
		openFile.addChoosableFileFilter(new FileNameExtensionFilter("Caesar File (*.caesar)", "caesar"));
		openFile.showOpenDialog(null);
		
		// Creating the buffered reader and writer
		try (BufferedReader reader = new BufferedReader(new FileReader(openFile.getSelectedFile().getAbsolutePath()));
				// The .txt output matches the filter of encryptFromFile, so results can be fed back
				// in.
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(openFile.getCurrentDirectory(), "output_decrypt.txt")))) {
	
			JOptionPane.showMessageDialog(new JFrame(), "I have started the decryption process.\nPlease wait, I will notify you when it's finished!");
			String line;
			while ((line = reader.readLine()) != null) {
				
				String anotherLine = reader.readLine();
				
				// We have pairs
				if (Encrypt.isInteger(anotherLine)) {
					
					char[] encryptedText = line.replaceAll("[^a-zA-Z ]", "").toUpperCase().trim().toCharArray();
					int n = Integer.parseInt(anotherLine); 

					configureMatrix(n);
					
					// Writing the file
					writer.write(decrypt(encryptedText)+"\n");
					writer.write(n+"\n");
				}
			}
			
		}catch (Exception ex) { ex.printStackTrace(); JOptionPane.showMessageDialog(new JFrame(), "Exception: " + ex.getMessage()); }
		
		JOptionPane.showMessageDialog(new JFrame(), "Well, like I said, here is the notification :)!\nYou can find the output in "+new File(openFile.getCurrentDirectory(), "output_decrypt.txt"));
	}
}
