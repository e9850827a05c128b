/*
 * Shows the plugin's code-generation dialog, where the user types a table prefix and picks a
 * target folder with a chooser, both kept in the shared CacheUtil singleton and preloaded from its
 * saved config. Pressing OK stores the prefix, then produces the entity through StructBuild and
 * FileBuild and the DAO, service, controller and service-implementation code through StructBuild.
 * It then refreshes the folder in the IDE, saves the config and closes. The layout is built by
 * $$$setupUI$$$ before DialogWrapper.init(), since init asks createCenterPanel for contentPane.
 */
package com.eltetia.jorm.ui;

import com.intellij.notification.NotificationGroupManager;
import com.intellij.notification.NotificationType;
import com.intellij.openapi.fileChooser.FileChooser;
import com.intellij.openapi.fileChooser.FileChooserDescriptorFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.eltetia.jorm.core.FileBuild;
import com.eltetia.jorm.core.StructBuild;
import com.eltetia.jorm.util.CacheUtil;
import com.eltetia.jorm.util.TemplateUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.StyleContext;

import org.jetbrains.annotations.Nullable;

public class StructDialog extends DialogWrapper {

    /**
     * One instance shared by every dialog, and the same object CacheUtil.saveConfig serializes, so
     * values set here are what get saved.
     */
    private static CacheUtil cacheUtil = CacheUtil.getInstance();
    private Project project;
    private JPanel contentPane;
    private JTextField controllerPathField;
    private JTextField prefixField;
    private JButton controllerButton;

    public StructDialog(@Nullable Project project) {
        super(project);
        // Must come before init() and the listener below: it creates contentPane, which
        // createCenterPanel hands to init(), and controllerButton, which would otherwise still be
        // null.
        $$$setupUI$$$();
        setTitle("Jorm实体生成插件");
        setOKButtonText("确认");
        setCancelButtonText("取消");
        init();
        this.project = project;
        assert project != null;
        // The chooser starts two folder levels above the project file; requireNonNull throws if
        // the project has no project file.
        VirtualFile file = Objects.requireNonNull(project.getProjectFile()).getParent().getParent();
        controllerButton.addActionListener(event -> {
            // Returns null when the user cancels, and then the cached path and the field stay as
            // they were.
            VirtualFile virtualFile = FileChooser.chooseFile(FileChooserDescriptorFactory.createSingleFolderDescriptor(), project, file);
            if (virtualFile != null) {
                String filePath = virtualFile.getPath();
                // The path goes straight into the cache, so doOKAction and saveConfig read it from
                // there rather than from the text field.
                cacheUtil.setFilePath(filePath);
                controllerPathField.setText(filePath);
            }
        });
        // When the config file exists, this overwrites prefix and path with the saved values, so
        // the fields below show the last saved choice.
        CacheUtil.loadConfig();
        prefixField.setText(cacheUtil.getPrefix());
        // This field is read-only, so the chooser button is the only way to change the path.
        controllerPathField.setText(cacheUtil.getFilePath());
    }

    @Override
    protected void doOKAction() {
        // The prefix typed in this dialog is the one the generated class names drop.
        cacheUtil.setPrefix(prefixField.getText());
        // A folder outside a java source root names no package: say so, write nothing and keep
        // the dialog open.
        if (!cacheUtil.getFilePath().contains("/java/")) {
            NotificationGroupManager.getInstance()
                    .getNotificationGroup("jormInfo")
                    .createNotification("请选择java目录下的包", NotificationType.ERROR)
                    .notify(project);
            return;
        }
        // The map from StructBuild.entityBuilder goes with the ENTITY template to FileBuild; each
        // of the other four kinds takes one codeBuilder call, in the order DAO, service,
        // controller, service implementation.
        HashMap<String, String> map = StructBuild.entityBuilder();
        FileBuild.fileBuild(TemplateUtil.TemplateEnum.ENTITY, map);
        StructBuild.codeBuilder(TemplateUtil.TemplateEnum.DAO);
        StructBuild.codeBuilder(TemplateUtil.TemplateEnum.SERVICE);
        StructBuild.codeBuilder(TemplateUtil.TemplateEnum.CONTROLLER);
        StructBuild.codeBuilder(TemplateUtil.TemplateEnum.SERVER_IMPL);
        NotificationGroupManager.getInstance()
                .getNotificationGroup("jormInfo")
                .createNotification("Java实体创建成功！", NotificationType.INFORMATION)
                .notify(project);
        // Refresh the target folder asynchronously and recursively so the IDE sees the files just
        // written to disk.
        Objects.requireNonNull(LocalFileSystem.getInstance().refreshAndFindFileByPath(cacheUtil.getFilePath())).refresh(true, true);
        // Saved only after every generation step returns, so a step that throws leaves the config
        // file as it was.
        CacheUtil.saveConfig();
        // Closes the dialog with the OK exit code.
        super.doOKAction();
    }

    // 可以修改自定义弹窗组件的大小,一般为new Dimension(width,height)
    @Nullable
    @Override
    protected JComponent createCenterPanel() {
        contentPane.setMinimumSize(new Dimension(500, 200));
        return contentPane;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setContentPane(JPanel contentPane) {
        this.contentPane = contentPane;
    }

    public void setControllerPathField(JTextField controllerPathField) {
        this.controllerPathField = controllerPathField;
    }

    public void setPrefixField(JTextField prefixField) {
        this.prefixField = prefixField;
    }

    /**
     * A button set here does not get the folder-chooser listener, which the constructor attached
     * to the earlier button.
     */
    public void setControllerButton(JButton controllerButton) {
        this.controllerButton = controllerButton;
    }

    public Project getProject() {
        return project;
    }

    @Override
    public JPanel getContentPane() {
        return contentPane;
    }

    public JTextField getControllerPathField() {
        return controllerPathField;
    }

    public JTextField getPrefixField() {
        return prefixField;
    }

    public JButton getControllerButton() {
        return controllerButton;
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        JPanel panel1 = new JPanel();
        contentPane = panel1;
        // Three rows by six columns: row 0 holds the title across all six, and rows 1 and 2 each
        // hold a label in column 0, a text field over columns 1 to 4 and a button in column 5.
        panel1.setLayout(new GridLayoutManager(3, 6, new Insets(0, 0, 0, 0), -1, -1, false, false));
        final JLabel label1 = new JLabel();
        label1.setText("Prefix");
        panel1.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField1 = new JTextField();
        prefixField = textField1;
        textField1.setEditable(true);
        panel1.add(textField1, new GridConstraints(1, 1, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JTextField textField2 = new JTextField();
        controllerPathField = textField2;
        textField2.setEditable(false);
        panel1.add(textField2, new GridConstraints(2, 1, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label2 = new JLabel();
        label2.setText("Path");
        panel1.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button1 = new JButton();
        button1.setEnabled(false);
        button1.setText("去掉前缀");
        button1.setToolTipText("去掉表的前缀");
        panel1.add(button1, new GridConstraints(1, 5, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button2 = new JButton();
        controllerButton = button2;
        button2.setText("选择包名");
        panel1.add(button2, new GridConstraints(2, 5, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label3 = new JLabel();
        // The null name and style -1 keep the label's current font name and style, so only the
        // size changes, to 20.
        Font label3Font = this.$$$getFont$$$(null, -1, 20, label3.getFont());
        if (label3Font != null) label3.setFont(label3Font);
        label3.setText("Jrom生成器");
        label3.setToolTipText("针对mybatis-plus+lombok进行的代码生成");
        panel1.add(label3, new GridConstraints(0, 0, 1, 6, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return contentPane;
    }

    /**
     * @noinspection ALL
     */
    private Font $$$getFont$$$(String fontName, int style, int size, Font currentFont) {
        // Null means there is no font to base on; the caller then leaves the label's own font in
        // place.
        if (currentFont == null) return null;
        String resultName;
        if (fontName == null) {
            resultName = currentFont.getName();
        } else {
            Font testFont = new Font(fontName, Font.PLAIN, 10);
            // A requested font name is kept only if that font can draw both 'a' and '1'; otherwise
            // the current font's name is used.
            if (testFont.canDisplay('a') && testFont.canDisplay('1')) {
                resultName = fontName;
            } else {
                resultName = currentFont.getName();
            }
        }
        // A negative style or size keeps the current one: for (null, -1, 20) on a 12-point bold
        // font this gives the same name, bold, at 20 points.
        Font font = new Font(resultName, style >= 0 ? style : currentFont.getStyle(), size >= 0 ? size : currentFont.getSize());
        boolean isMac = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
        // On macOS the font is rebuilt directly from family, style and size; elsewhere it comes
        // from StyleContext.getFont.
        Font fontWithFallback = isMac ? new Font(font.getFamily(), font.getStyle(), font.getSize()) : new StyleContext().getFont(font.getFamily(), font.getStyle(), font.getSize());
        // Wrapped as a FontUIResource unless it already is one.
        return fontWithFallback instanceof FontUIResource ? fontWithFallback : new FontUIResource(fontWithFallback);
    }

}
