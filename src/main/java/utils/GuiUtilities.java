package utils;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Utility methods for gui interface.
 */
public class GuiUtilities {

    /**
     * Sets the Look and Feel to the platform LnF and adjusts a few UI defaults.
     * Exits the application if the Look and Feel cannot be applied.
     */
    public static void setLookAndFeel() {
        // Lay out window contents continuously while resizing, not only once the drag ends.
        Toolkit.getDefaultToolkit().setDynamicLayout(true);

        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            // These puts must follow setLookAndFeel, because installing a Look and Feel replaces
            // the UI defaults and would discard earlier overrides.
            UIManager.put("TextArea.font", UIManager.get("TextField.font"));
            UIManager.put("TextArea.border", new EmptyBorder(2, 2, 2, 2));
            UIManager.put("Table.gridColor", new ColorUIResource(Color.lightGray));
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(-1);
        }
    }
    
}
