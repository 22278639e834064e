/*
 * Checks that Help, About opens exactly one message dialog, whose text is the program name.
 */
package com;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class MainWindowTest {

	@Test
	public void aboutShowsTheProgramName() throws Exception {
		GuiDriver gui = new GuiDriver();
		gui.press(gui.item("Help", "About"), null);
		assertEquals(Arrays.asList("Sam Example (3141b) - CSI Labs"), gui.messages);
	}
}
