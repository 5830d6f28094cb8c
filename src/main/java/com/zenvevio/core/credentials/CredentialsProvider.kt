package com.zenvevio.core.credentials

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.ApiCredentials
import unnamed.ContentInfoTask
import unnamed.CredentialStore
import unnamed.TaskDispatchCoroutine
import unnamed.asBlock

/**
 * The stored service credentials for the apps allowed to ask (the manifest guards it with the
 * integration permission): written from its callers, the first commit's ContentInfoTask kind 5
 * (the write, which insert and update run) and TaskDispatchCoroutine kind 3 (the read, which the
 * query runs).
 *
 * A query answers rows of (key, value): every stored credential, or only the key named by the
 * URI's last path segment (content://com.zenvevio.launcher.credentials/<key>; the authority is
 * the manifest's, the first commit's is not recoverable). An insert or update stores ContentValues' "value" under that key in
 * [CredentialStore] (a missing or blank value removes it; an unknown key is dropped). Without a
 * context there is no store, and the calls answer nothing.
 */
class CredentialsProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    // TaskDispatchCoroutine kind 3: the first value of the store's credentials.
    private fun credentials(): ApiCredentials? =
        runBlocking(block = TaskDispatchCoroutine(3, null, this).asBlock()) as ApiCredentials?

    // ContentInfoTask kind 5: one key, its value from ContentValues' "value" (null when absent).
    private fun write(uri: Uri, values: ContentValues?): ApiCredentials? {
        val key = uri.lastPathSegment ?: return null
        val write = ContentInfoTask(this, key, values ?: ContentValues(), null, 5)
        return runBlocking(block = write as suspend CoroutineScope.() -> Any?) as ApiCredentials?
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val credentials = credentials() ?: return null
        val key = uri.lastPathSegment
        val cursor = MatrixCursor(arrayOf("key", "value"))
        @Suppress("UNCHECKED_CAST")
        for ((name, value) in credentials.toPreferenceMap() as Map<String, String?>) {
            if (value != null && (key == null || key == name)) cursor.addRow(arrayOf(name, value))
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = if (write(uri, values) != null) uri else null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        if (write(uri, values) != null) 1 else 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
