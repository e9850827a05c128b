package com.eltetia.jorm.core;

import cn.hutool.core.util.StrUtil;

import com.eltetia.jorm.util.CacheUtil;
import com.eltetia.jorm.util.TemplateUtil;
import com.eltetia.jorm.util.TypeMapper;
import com.intellij.database.model.DasColumn;
import com.intellij.database.psi.DbTable;
import com.intellij.database.util.DasUtil;

import java.util.HashMap;

/**
 * 结构构建
 */
public class StructBuild {

    /**
     * The field lines of each table's entity, keyed by table name; the imports they need go to
     * TypeMapper.packageStr, cleared first.
     */
    public static HashMap<String, String> entityBuilder() {
        // Cleared so imports collected by an earlier run do not carry into this one.
        TypeMapper.packageStr.setLength(0);
        HashMap<String, String> map = new HashMap<>();
        for (DbTable table : CacheUtil.getInstance().getDbTableList()) {
            StringBuilder fields = new StringBuilder();
            for (DasColumn column : DasUtil.getColumns(table)) {
                String type = TypeMapper.getType(column.getDataType().getSpecification());
                // A column user_name of varchar(64) gives "    private String userName;", one line
                // per column, in column order.
                fields.append("    private ").append(type).append(' ')
                        .append(StrUtil.toCamelCase(column.getName())).append(";\n");
            }
            // A second table of the same name replaces the first.
            map.put(table.getName(), fields.toString());
        }
        return map;
    }

    /**
     * Writes the template's file for every table; these templates hold no fields.
     */
    public static void codeBuilder(TemplateUtil.TemplateEnum templateEnum) {
        FileBuild.fileBuild(templateEnum, new HashMap<>());
    }
}
