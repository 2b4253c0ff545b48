package unnamed;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;

final class BooleanDialog extends BaseDialog {
    /**
     * True dialog button.
     */
    private Button trueButton;

    /**
     * False dialog button.
     */
    private Button falseButton;

    /**
     * Cancel dialog button.
     */
    private Button cancelButton;

    /**
     * Dialog's result.
     */
    Boolean result;

    /**
     * Instantiates a new boolean dialog.
     *
     * @param dialogParent    the parent
     * @param message         the message shown in the dialog
     * @param iconImage       the icon image
     * @param trueButtonCaption the true button caption.
     * @param falseButtonCaption the false button caption.
     * @param addCancelButton the add cancel button
     */
    public BooleanDialog(
            Frame dialogParent,
            String message,
            Image iconImage,
            String trueButtonCaption,
            String falseButtonCaption,
            boolean addCancelButton) {
        // The window title is always "Input".
        super(dialogParent, "Input", iconImage, addCancelButton);
        setMessage(message);
        // trueButton and falseButton are set only in addButtons, so that must have run during the
        // super call. The fields have no initializers, so values set there are not reset
        // afterwards.
        trueButton.setLabel(trueButtonCaption);
        falseButton.setLabel(falseButtonCaption);
    }

    /**
     * Gets the result.
     *
     * @return the result
     */
    public final Boolean getResult() {
        // Null means Cancel was pressed or no button was pressed before the dialog closed.
        return result;
    }

    /**
     * Adds the buttons.
     *
     * @param buttonPanel the button panel
     * @param showCancel  the show cancel
     */
    @Override
    public final void addButtons(Panel buttonPanel, boolean showCancel) {
        // These default labels are replaced by the constructor's captions.
        trueButton = new Button("True");
        trueButton.addActionListener(this);
        buttonPanel.add(trueButton);

        falseButton = new Button("False");
        falseButton.addActionListener(this);
        buttonPanel.add(falseButton);

        if (showCancel) {
            cancelButton = new Button("Cancel");
            cancelButton.addActionListener(this);
            buttonPanel.add(cancelButton);
        }
    }

    /**
     * Adds no extras to the dialog panel.
     *
     * @param dialogPanel the dialog panel
     */
    @Override
    public final void addExtras(Panel dialogPanel) {
        // do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Every button hides the dialog after setting the result. Events from any other source are
        // ignored.
        Component source = (Component) e.getSource();

        if (source == trueButton) {
            result = Boolean.TRUE;
            setVisible(false);
            return;
        }
        if (source == falseButton) {
            result = Boolean.FALSE;
            setVisible(false);
            return;
        }
        if (source == cancelButton) {
            result = null;
            setVisible(false);
        }
    }
}
