/*
 * Turns one template into a Java source file per cached table. The class name is derived from the
 * table name, the placeholders are filled with it, the field text and the package settings, and
 * the file goes under the cached path in a folder chosen by the template kind.
 */
package com.eltetia.jorm.core;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;

import com.eltetia.jorm.util.CacheUtil;
import com.eltetia.jorm.util.TemplateUtil;
import com.eltetia.jorm.util.TypeMapper;
import com.intellij.database.psi.DbTable;

import java.util.HashMap;

/**
 * 文件构建
 */
public class FileBuild {

    /**
     * Fills the template for every table and writes it under the cache's file path; the map
     * gives each table's fields.
     */
    public static void fileBuild(TemplateUtil.TemplateEnum templateEnum, HashMap<String, String> map) {
        CacheUtil cacheUtil = CacheUtil.getInstance();
        String template = TemplateUtil.getTemplate(templateEnum);
        for (DbTable table : cacheUtil.getDbTableList()) {
            String tableName = table.getName();
            // Example: prefix "t_" and table "t_user_info" give "user_info", then "userInfo", then
            // "UserInfo". A table that lacks the prefix keeps its whole name.
            String name = StrUtil.upperFirst(StrUtil.toCamelCase(StrUtil.removePrefix(tableName, cacheUtil.getPrefix())));
            // A table missing from the map gets empty fields, which is how the templates without
            // fields are filled. The path placeholder gets the raw table name, so the controller
            // maps "/t_user_info".
            String code = template
                    .replace(TemplateUtil.className, name)
                    .replace(TemplateUtil.field, map.getOrDefault(tableName, ""))
                    .replace(TemplateUtil.packageStr, TypeMapper.packageStr)
                    .replace(TemplateUtil.packageName, cacheUtil.getPackageName())
                    .replace(TemplateUtil.path, tableName);
            String file = switch (templateEnum) {
                case ENTITY -> "entity/" + name;
                case DAO -> "dao/" + name + "Dao";
                case SERVICE -> "service/" + name + "Service";
                case SERVER_IMPL -> "service/impl/" + name + "ServiceImpl";
                case CONTROLLER -> "controller/" + name + "Controller";
            };
            // Hutool creates missing parent folders and overwrites an existing file of the same
            // name.
            FileUtil.writeUtf8String(code, cacheUtil.getFilePath() + "/" + file + ".java");
        }
    }
}
