/*
 * Unlike IntelliJ IDEA's Main, which launches the IDE, this one builds tables from its arguments
 * and instantiates the first action class named in plugin.xml. It then calls actionPerformed once,
 * with a data context that knows only the project and the selection.
 */
package com.intellij.idea;

import com.intellij.database.model.DasColumn;
import com.intellij.database.model.DataType;
import com.intellij.database.psi.DbTable;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

/**
 * Stand-in for IntelliJ IDEA and its Database view: opens a project folder, selects the tables
 * given and runs the action that META-INF/plugin.xml registers; ends when its dialog closes.
 * Arguments: the project folder, then a table each, as name=column:type,column:type.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        PsiElement[] tables = new PsiElement[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            tables[i - 1] = table(args[i]);
        }
        InputSource pluginXml = new InputSource(Main.class.getResource("/META-INF/plugin.xml").toString());
        String actionClass = XPathFactory.newInstance().newXPath().evaluate("//action/@class", pluginXml);
        AnAction action = (AnAction) Class.forName(actionClass).getDeclaredConstructor().newInstance();
        Map<String, Object> data = Map.of("project", project(new File(args[0])),
                LangDataKeys.PSI_ELEMENT_ARRAY.getName(), tables);
        action.actionPerformed(new AnActionEvent(data::get));
    }

    /**
     * A project in the folder, with its files in .idea/.
     */
    public static Project project(File folder) {
        return new Project() {
            @Override
            public VirtualFile getProjectFile() {
                return new VirtualFile(new File(folder, ".idea/misc.xml"));
            }
        };
    }

    /**
     * A table from name=column:type,column:type.
     */
    public static Table table(String spec) {
        String[] nameColumns = spec.split("=", 2);
        List<DasColumn> columns = new ArrayList<>();
        for (String column : nameColumns[1].split(",")) {
            String[] nameType = column.split(":", 2);
            columns.add(new Column(nameType[0], new DataType(nameType[1])));
        }
        return new Table(nameColumns[0], columns);
    }

    public record Table(String name, List<DasColumn> columns) implements DbTable {

        @Override
        public String getName() {
            return name;
        }
    }

    record Column(String name, DataType dataType) implements DasColumn {

        @Override
        public String getName() {
            return name;
        }

        @Override
        public DataType getDataType() {
            return dataType;
        }
    }
}
