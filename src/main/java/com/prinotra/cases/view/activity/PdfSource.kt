/*
 * Supplies a PDF document to the viewer, choosing the source from the path string. An empty path
 * fails with an IOException. A path that UrlUtils.isHttpLink accepts is downloaded to bytes and
 * opened by PdfiumCore. Any other path is opened as a local file through FileSource.
 */
package com.prinotra.cases.view.activity

import android.content.Context
import android.text.TextUtils
import com.github.barteksc.pdfviewer.source.DocumentSource
import com.github.barteksc.pdfviewer.source.FileSource
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.provider.util.UrlUtils
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.IOException

internal class PdfSource(private val path: String) :
    DocumentSource {

    @Throws(IOException::class)
    override fun createDocument(context: Context, core: PdfiumCore, password: String?):
            PdfDocument = if (TextUtils.isEmpty(path)) {
        throw IOException(context.getString(R.string.sfile_not_exist))
    } else if (UrlUtils.isHttpLink(path)) {
        val bytes = UrlUtils.getBytes(path)

        // A null download result becomes an IOException instead of reaching Pdfium.
        if (bytes == null) throw IOException(
            context.getString(
                R.string.sfile_read_file_failed
            )
        ) else core.newDocument(bytes, password)
    } else {
        FileSource(File(path))
            .createDocument(context, core, password)
    }
}
