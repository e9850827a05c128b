package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Stand-in for IntelliJ IDEA's dialog: show() opens a modal Swing dialog with the center panel,
 * an OK and a cancel button.
 */
public abstract class DialogWrapper {

    private String title = "";
    private String okText = "OK";
    private String cancelText = "Cancel";
    private JDialog dialog;

    protected DialogWrapper(Project project) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOKButtonText(String text) {
        okText = text;
    }

    public void setCancelButtonText(String text) {
        cancelText = text;
    }

    /**
     * The window is built in show(), so a dialog can be created without a display.
     */
    protected void init() {
    }

    protected abstract JComponent createCenterPanel();

    /**
     * Unlike IntelliJ IDEA, where this closes the dialog with the OK exit code, this stub only
     * disposes a shown window. It does nothing for a dialog that was never shown.
     */
    protected void doOKAction() {
        if (dialog != null) {
            dialog.dispose();
        }
    }

    public Container getContentPane() {
        return dialog == null ? null : dialog.getContentPane();
    }

    public void show() {
        dialog = new JDialog((Frame) null, title, true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JButton ok = new JButton(okText);
        ok.addActionListener(event -> doOKAction());
        JButton cancel = new JButton(cancelText);
        cancel.addActionListener(event -> dialog.dispose());
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        dialog.add(createCenterPanel(), BorderLayout.CENTER);
        dialog.add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }
}
