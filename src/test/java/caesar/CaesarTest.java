/*
 * Checks the Caesar cipher through the main window's menus, its file commands and its static
 * methods. Each GUI test opens a fresh main window through GuiDriver and reads the bottom result
 * field or the recorded dialog messages. The last test sets the shift with configureMatrix before
 * calling encrypt or decrypt.
 */
package caesar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.GuiDriver;

public class CaesarTest {

	@Test
	public void encryptWindowShiftsByN() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Caesar Algorithm", "Encrypt"), null);
		// Letters move three places and come out upper case; the comma and exclamation mark are
		// dropped, but the space is kept.
		assertEquals("KHOOR ZRUOG", gui.run("Caesar Algorithm - Encrypt", "Hello, World!", "3"));
	}

	@Test
	public void decryptWindowShiftsBackByN() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Caesar Algorithm", "Decrypt"), null);
		assertEquals("HELLO WORLD", gui.run("Caesar Algorithm - Decrypt", "KHOOR ZRUOG", "3"));
	}

	@Test
	public void encryptFromFileWritesBesideTheInput() throws Exception {
		// Input lines are read as pairs of text and N; the pair with N "x" yields no output, so
		// only four lines come back.
		assertEquals(Arrays.asList("KHOOR ZRUOG", "3", "BCD YZA", "1"), new GuiDriver().runFile("Caesar Algorithm", "Encrypt from file", "plain.txt", "output_encrypt.caesar",
				"Hello, World!", "3", "abc xyz", "1", "skip me", "x"));
	}

	@Test
	public void decryptFromFileWritesBesideTheInput() throws Exception {
		assertEquals(Arrays.asList("HELLO WORLD", "3", "ABC XYZ", "1"), new GuiDriver().runFile("Caesar Algorithm", "Decrypt from file", "secret.caesar", "output_decrypt.txt",
				"KHOOR ZRUOG", "3", "BCD YZA", "1"));
	}

	@Test
	public void badInputIsRefused() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Caesar Algorithm", "Encrypt"), null);
		assertEquals("", gui.run("Caesar Algorithm - Encrypt", "Hello", "x"));
		assertEquals("", gui.run("Caesar Algorithm - Encrypt", " ", "3"));
		gui.press(gui.item("File", "Caesar Algorithm", "Decrypt"), null);
		assertEquals("", gui.run("Caesar Algorithm - Decrypt", "KHOOR", "x"));
		// Each refused run leaves the result blank, and a blank text gives the mandatory-fields
		// message rather than the N error.
		assertEquals(Arrays.asList("N must be an Integer!", "All fields are mandatory!", "N must be an Integer!"), gui.messages);
	}

	@Test
	public void lettersWrapAtZAndZeroOr26ChangeNothing() {
		CaesarAlgorithm.configureMatrix(3);
		// With shift 3, X, Y and Z wrap round to A, B and C.
		assertEquals("ABC D", CaesarAlgorithm.encrypt("XYZ A".toCharArray()));
		assertEquals("XYZ A", CaesarAlgorithm.decrypt("ABC D".toCharArray()));
		CaesarAlgorithm.configureMatrix(0);
		assertEquals("HELLO WORLD", CaesarAlgorithm.encrypt("HELLO WORLD".toCharArray()));
		CaesarAlgorithm.configureMatrix(26);
		assertEquals("HELLO WORLD", CaesarAlgorithm.encrypt("HELLO WORLD".toCharArray()));
	}
}
