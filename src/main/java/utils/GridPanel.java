package utils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel laid out with GridBagLayout, where each component fills its grid cells.
 */
public class GridPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	// The insets kept around every component added to this panel.
	private Insets insets;

	/**
	 * Creates an empty panel.
	 * @param top, left, bottom, right: the insets kept around every component
	 */
	public GridPanel(int top, int left, int bottom, int right) {
		super(new GridBagLayout());
		insets = new Insets(top, left, bottom, right);
	}

	/**
	 * Adds a component at grid cell (x, y), spanning width x height cells.
	 * @param weightx, weighty: how extra space is shared out
	 * @param component: the component to add
	 */
	public void addObject(int x, int y, double weightx, double weighty, int width, int height, Component component) {
		add(component, new GridBagConstraints(x, y, width, height, weightx, weighty, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
	}
}
