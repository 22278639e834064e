package com;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper that uses the main window's menus as a user does and answers the dialogs they open.
 */
public class GuiDriver {
	// The text of each message dialog answered so far, in order.
	public final List<String> messages = new ArrayList<String>();
	private final MainWindow app;

	public GuiDriver() throws Exception {
		app = onEdt(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
			MainWindow main = new MainWindow();
			main.init();
			return main;
		});
	}

	/**
	 * Finds a menu item by its path of texts, e.g. "File", "Caesar Algorithm", "Encrypt".
	 */
	public JMenuItem item(String... path) {
		Component[] items = app.getJMenuBar().getComponents();
		JMenuItem item = null;
		for (String text : path) {
			for (Component component : items)
				if (component instanceof JMenuItem && ((JMenuItem) component).getText().equals(text))
					item = (JMenuItem) component;
			if (item instanceof JMenu)
				items = ((JMenu) item).getMenuComponents();
		}
		return item;
	}

	/**
	 * Clicks the button and answers every dialog it opens until the click returns: a file
	 * chooser gets the file approved, or cancelled when it is null; a message is recorded and
	 * closed.
	 */
	public void press(AbstractButton button, File file) throws Exception {
		AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> { button.doClick(); done.set(true); });
		long end = System.currentTimeMillis() + 10000;
		while (!done.get()) {
			assertTrue("The click did not return", System.currentTimeMillis() < end);
			onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (!window.isShowing())
						continue;
					for (JFileChooser chooser : find(window, JFileChooser.class)) {
						if (file == null) { chooser.cancelSelection(); }
						else { chooser.setSelectedFile(file); chooser.approveSelection(); }
					}
					for (JOptionPane pane : find(window, JOptionPane.class)) {
						messages.add(String.valueOf(pane.getMessage()));
						pane.setValue(JOptionPane.OK_OPTION);
					}
				}
				return null;
			});
			Thread.sleep(20);
		}
	}

	/**
	 * Types the texts into the first fields of the showing window with this title, presses its
	 * button and returns the bottom result field.
	 */
	public String run(String title, String... texts) throws Exception {
		Window window = onEdt(() -> {
			Window found = null;
			for (Window candidate : Window.getWindows())
				if (candidate.isShowing() && candidate instanceof Frame && ((Frame) candidate).getTitle().equals(title))
					found = candidate;
			return found;
		});
		List<JTextField> fields = find(window, JTextField.class);
		onEdt(() -> {
			for (int i = 0; i < texts.length; i++)
				fields.get(i).setText(texts[i]);
			return null;
		});
		press(find(window, JButton.class).get(0), null);
		return onEdt(() -> fields.get(fields.size() - 1).getText());
	}

	/**
	 * Writes the lines to a new input file in a folder of its own, runs the menu item of the given
	 * cipher menu on it and returns the lines of the output file written in that folder.
	 */
	public List<String> runFile(String menu, String item, String input, String output, String... lines) throws Exception {
		File folder = Files.createTempDirectory(Paths.get("target").toAbsolutePath(), "run").toFile();
		File file = new File(folder, input), result = new File(folder, output);
		Files.write(file.toPath(), Arrays.asList(lines));
		press(item("File", menu, item), file);
		// The closing message names the file that was written.
		assertTrue(messages.get(messages.size() - 1).endsWith(" " + result.getPath()));
		return Files.readAllLines(result.toPath());
	}

	private static <T> List<T> find(Component component, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(component))
			found.add(type.cast(component));
		else if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				found.addAll(find(child, type));
		return found;
	}

	private static <T> T onEdt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}
}
