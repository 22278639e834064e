/*
 * Checks the Playfair cipher through the main window's Encrypt, Decrypt and file commands, and
 * through its static text, key and pair methods. The direct tests build a key string with
 * prepareKey and pass it to encrypt and decrypt.
 */
package playfair;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.GuiDriver;

public class PlayfairTest {
	private static final String CIPHER = "BMODZBXDNABEKUDMUIXMMOUVIF";

	@Test
	public void encryptWindowEncryptsWithTheKey() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Playfair Algorithm", "Encrypt"), null);
		assertEquals(CIPHER, gui.run("Playfair Algorithm - Encrypt", "hide the gold in the tree stump", "playfair example"));
	}

	@Test
	public void decryptWindowDecryptsWithTheKey() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Playfair Algorithm", "Decrypt"), null);
		// Decrypting keeps the X that was put between the two E's of TREE.
		assertEquals("HIDETHEGOLDINTHETREXESTUMP", gui.run("Playfair Algorithm - Decrypt", CIPHER, "playfair example"));
	}

	@Test
	public void encryptFromFileWritesBesideTheInput() throws Exception {
		assertEquals(Arrays.asList(CIPHER, "playfair example"), new GuiDriver().runFile("Playfair Algorithm", "Encrypt from file", "plain.txt", "output_encrypt.playfair",
				"hide the gold in the tree stump", "playfair example"));
	}

	@Test
	public void decryptFromFileWritesBesideTheInput() throws Exception {
		assertEquals(Arrays.asList("HIDETHEGOLDINTHETREXESTUMP", "playfair example"), new GuiDriver().runFile("Playfair Algorithm", "Decrypt from file", "secret.playfair", "output_decrypt.txt",
				CIPHER, "playfair example"));
	}

	@Test
	public void emptyKeyIsRefused() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("File", "Playfair Algorithm", "Encrypt"), null);
		// A key of only a space is refused, so the result stays blank and one message is shown.
		assertEquals("", gui.run("Playfair Algorithm - Encrypt", "hide the gold", " "));
		assertEquals(Arrays.asList("All fields are mandatory!"), gui.messages);
	}

	@Test
	public void preparePlainTextSplitsDoublesPadsAndFoldsJ() {
		// BALLOON splits as BA LX LO ON, with an X between the doubled L's; ABC is padded with X
		// to even length; J becomes I.
		assertEquals("BALXLOON", PlayfairAlgorithm.preparePlainText("BALLOON"));
		assertEquals("ABCX", PlayfairAlgorithm.preparePlainText("ABC"));
		assertEquals("IAMS", PlayfairAlgorithm.preparePlainText("JAMS"));
	}

	@Test
	public void prepareKeyKeepsFirstSeenOrderThenTheAlphabetWithoutJ() {
		assertEquals("PLAYFIRBCDEGHKMNOQSTUVWXZ", PlayfairAlgorithm.prepareKey("PLAYFAIR"));
		// J in the key folds to I, so IAM leads and the rest of the alphabet follows.
		assertEquals("IAMBCDEFGHKLNOPQRSTUVWXYZ", PlayfairAlgorithm.prepareKey("JAM"));
	}

	@Test
	public void rowColumnAndRectangleRulesWrapAndReverse() {
		// Grid rows: ABCDE / FGHIK / LMNOP / QRSTU / VWXYZ.
		String key = PlayfairAlgorithm.prepareKey("A");
		// Same-row letters take their right neighbour, with E wrapping to A; same-column letters
		// take the one below, with V wrapping to A; for AG, each letter is replaced by the letter
		// in its own row at the other letter's column, giving BF.
		String[][] pairs = {
			{ "AB", "BC" }, { "EA", "AB" }, { "DE", "EA" },
			{ "AF", "FL" }, { "VA", "AF" }, { "QV", "VA" },
			{ "AG", "BF" } };
		for (String[] pair : pairs) {
			assertEquals(pair[1], PlayfairAlgorithm.encrypt(pair[0], key));
			assertEquals(pair[0], PlayfairAlgorithm.decrypt(pair[1], key));
		}
	}
}
