/*
 * Trims a folder to six regular files, deleting every file after the sixth in
 * LastModifiedComparator order; e.g. ten files leave six and delete four.
 */
package com.dorvalin.lib

import java.io.File
import java.io.FileFilter

object FileCleaner {

    fun cleanOldFiles(folderPath: String) {
        val folder = File(folderPath)
        if (!folder.exists() || !folder.isDirectory) {
            return
        }

        // listFiles returns null on an I/O error, which ends the call quietly; the filter leaves
        // subdirectories out of both counting and deletion.
        val files = folder.listFiles(FileFilter(File::isFile)) ?: return

        if (files.isEmpty()) {
            return
        }
        logMessage("Files size: ${files.size}")

        val sortedFiles = files.sortedWith(LastModifiedComparator())

        // 保留排序后的前 6 个文件，删除其他文件
        val filesToDelete = sortedFiles.drop(6)
        for (file in filesToDelete) {
            // The boolean result of delete is not checked; the log line is written either way.
            file.delete()
            logMessage("delete file: ${file.name}")
        }

    }

}
