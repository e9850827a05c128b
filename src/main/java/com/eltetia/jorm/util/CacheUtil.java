/*
 * Holds the plugin's shared state in one instance: the table list, the prefix and the target
 * folder, with accessors generated by Lombok's @Data. saveConfig writes the instance as JSON to
 * jorm.json in the user's home folder, and loadConfig reads prefix and filePath back from it.
 */
package com.eltetia.jorm.util;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSON;
import cn.hutool.json.JSONUtil;

import com.intellij.database.psi.DbTable;

import lombok.Data;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * 缓存工具
 */
@Data
public class CacheUtil {

    private static CacheUtil instance = new CacheUtil();

    /**
     * 表结构
     */
    private List<DbTable> dbTableList;

    /**
     * 表前缀
     */
    private String prefix = "";

    private String filePath = "";


    /**
     * Resolved once, when the class loads.
     */
    private static String configPath = getConfigPath();

    public static CacheUtil getInstance() {
        return instance;
    }

    private CacheUtil() {
    }

    private static String getConfigPath() {
        return System.getProperty("user.home") + File.separator + "jorm.json";
    }

    public static void saveConfig() {
        // Overwrites the file with the instance serialized as JSON.
        FileUtil.writeString(JSONUtil.toJsonStr(getInstance()), configPath, "UTF-8");
    }

    public static void loadConfig() {
        // With no config file the current values, empty strings at first, stay in place.
        if (!FileUtil.isFile(configPath)) {
            return;
        }
        String s = FileUtil.readString(configPath, StandardCharsets.UTF_8);
        System.out.println(s);
        // An empty file also leaves the values unchanged; otherwise only the prefix and filePath
        // keys are read back.
        if (StrUtil.isNotEmpty(s)) {
            JSON json = JSONUtil.parse(s);
            HashMap<String, Object> map = json.toBean(HashMap.class);
            instance.setPrefix((String) map.get("prefix"));
            instance.setFilePath((String) map.get("filePath"));
        }
    }

    public String getPackageName() {
        // Takes the part after the last "java" folder: for "/a/src/main/java/com/x" this gives
        // "/java/com/x", then ".java.com.x", and dropping six characters leaves "com.x". A path
        // with no "/java/" names no package; StructDialog writes nothing for it.
        int index = filePath.lastIndexOf("/java/");
        String substring = filePath.substring(index);
        substring = substring.replaceAll("/", ".");
        return substring.substring(6);
    }

}
