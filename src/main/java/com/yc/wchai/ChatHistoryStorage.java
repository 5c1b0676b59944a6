/*
 * Stores one JSON text file per role name under chat_history in the app's external Documents
 * folder, and reads it back as a string. A write replaces the whole file. A read never throws and
 * returns whatever it managed to read.
 */
package com.yc.wchai;

import android.app.Activity;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class ChatHistoryStorage {

    // 写入聊天历史到文件
    public static boolean writeChatHistory(Activity activity,String roleName, String json) {
        File documentsDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File chatHistoryDir = new File(documentsDir, "/chat_history");
        if (!chatHistoryDir.exists()) {
            chatHistoryDir.mkdirs();
        }

        // roleName becomes the file name with .json appended, so it must not be null, and equal
        // names share one file.
        File chatHistoryFile = new File(chatHistoryDir, roleName.concat(".json"));
        boolean isWriteSuccess = false;

        // 使用 try-with-resources 自动关闭流
        try {
            try (FileWriter fileWriter = new FileWriter(chatHistoryFile)) { // 只关闭 FileWriter
                fileWriter.write(json);
                fileWriter.flush();
            }
            isWriteSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // False means the file could not be opened or written; the stack trace is printed and
        // nothing is rethrown.
        return isWriteSuccess;
    }


    // 读取聊天历史
    public static String readChatHistory(Activity activity,String roleName) {
        File documentsDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File chatHistoryDir = new File(documentsDir, "/chat_history");

        File chatHistoryFile = new File(chatHistoryDir, roleName.concat(".json"));

        StringBuilder jsonBuilder = new StringBuilder();

        // 使用 try-with-resources 自动关闭资源
        try (FileInputStream fis = new FileInputStream(chatHistoryFile);
             InputStreamReader reader = new InputStreamReader(fis);
             BufferedReader bufferedReader = new BufferedReader(reader)) { // 添加自动关闭资源
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are rejoined with a newline after each one, so a non-empty result ends
                // with a newline and CRLF endings come back as LF.
                jsonBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or unreadable file yields an empty string, or only the part read before the
        // error.
        return jsonBuilder.toString();
    }
}
