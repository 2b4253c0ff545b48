package unnamed;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A modal dialog with a message above a row of buttons that the subclass adds.
 */
abstract class BaseDialog extends Dialog implements ActionListener {
    /**
     * The message label.
     */
    private Label messageLabel = new Label();

    /**
     * Instantiates a new dialog.
     *
     * @param dialogParent the parent
     * @param title        the window title
     * @param iconImage    the icon image
     * @param showCancel   whether a cancel button is added
     */
    public BaseDialog(Frame dialogParent, String title, Image iconImage, boolean showCancel) {
        super(dialogParent, title, true);
        setIconImage(iconImage);
        Panel dialogPanel = new Panel(new BorderLayout());
        dialogPanel.add(messageLabel, BorderLayout.CENTER);
        // Called from this constructor, so a subclass override runs before the subclass's own
        // field initializers and must not rely on them.
        addExtras(dialogPanel);
        add(dialogPanel, BorderLayout.CENTER);
        Panel buttonPanel = new Panel(new FlowLayout());
        // Like addExtras, this runs before the subclass's fields are set.
        addButtons(buttonPanel, showCancel);
        add(buttonPanel, BorderLayout.SOUTH);
        // Closing the window hides it as a button does, with no result set.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // This only hides the dialog, so the modal setVisible(true) call returns and the
                // dialog can be shown again.
                setVisible(false);
            }
        });
        // Sizes the dialog once every part is in place.
        pack();
    }

    /**
     * Sets the message.
     *
     * @param message the message
     */
    public final void setMessage(String message) {
        messageLabel.setText(message);
        // Packs again so the dialog grows or shrinks to fit the new text.
        pack();
    }

    /**
     * Adds extra components to the dialog panel.
     *
     * @param dialogPanel the dialog panel
     */
    public abstract void addExtras(Panel dialogPanel);

    /**
     * Adds the buttons.
     *
     * @param buttonPanel the button panel
     * @param showCancel  whether a cancel button is added
     */
    public abstract void addButtons(Panel buttonPanel, boolean showCancel);
}
