/*
 * Maps a SQL column type name to a Java type name by substring tests, and gathers needed import
 * lines in a shared static buffer.
 */
package com.eltetia.jorm.util;

/**
 * 类型工具
 */
public class TypeMapper {

    public static StringBuilder packageStr = new StringBuilder();

    public static String getType(String type) {
        // Order matters: "bigint" contains "int", so "bigint(20)" gives Long while "int(11)" or
        // "tinyint" gives Integer; unmatched types such as "text" fall through to String.
        if (type.contains("bigint")) {
            return "Long";
        }
        if (type.contains("int")) {
            return "Integer";
        }
        if (type.contains("varchar")) {
            return "String";
        }
        if (type.contains("datetime")) {
            // The Date import is appended once, however many datetime columns there are.
            if (packageStr.indexOf("import java.util.Date;") < 0) {
                packageStr.append("import java.util.Date;\n");
            }
            return "Date";
        }
        return "String";
    }
}
