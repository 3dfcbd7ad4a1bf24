/*
 * Extension properties that look up the case-preview views by id on each access; the !! throws a
 * NullPointerException when the current layout lacks that view.
 */
package kotlinx.android.synthetic.main.activity_case_preview

import android.app.Activity
import com.github.barteksc.pdfviewer.PDFView
import com.prinotra.alpha.cases.R
import com.prinotra.loading.AlphaStateLayout

/** activity_case_preview 布局中的控件，代替 Kotlin Android Extensions 生成的属性 */
val Activity.alphaStateLayout: AlphaStateLayout get() = findViewById<AlphaStateLayout>(R.id.alphaStateLayout)!!

val Activity.pdfView: PDFView get() = findViewById<PDFView>(R.id.pdfView)!!
