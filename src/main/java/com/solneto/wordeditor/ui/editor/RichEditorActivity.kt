/*
 * Runs a rich text editor inside a WebView that loads a bundled HTML page. Native toolbars send
 * formatting commands through RichEditorJsInvoker, and the page reports formatting state back
 * through the MRichEditor JavaScript interface. onCreate wires the WebView and builds the action
 * bar and menu fragment. A coroutine then loads either a stored document's HTML file or a
 * converted docx import, and hands the HTML to EditorWebChromeClient, which pushes it into the
 * page once loading reaches 100%. Saving registers DocSaveCallback as the HTML listener and then
 * runs refreshHTML in the page. A document with no doc yet is first inserted into the database
 * under a title the user types.
 */
package com.solneto.wordeditor.ui.editor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.even.mricheditor.ActionType
import com.even.mricheditor.ui.ActionImageView
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.bean.event.NewDocumentEvent
import com.solneto.wordeditor.databinding.ActivityRichEditorBinding
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.wordeditor.ui.editor.fragment.EditHyperlinkDialog
import com.solneto.wordeditor.ui.editor.fragment.EditTableDialog
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment
import com.solneto.xbqsdk.util.coroutine.awaitTask
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import unnamed.ActionCallback
import unnamed.ActionClickListener
import unnamed.BooleanActionRunnable
import unnamed.CancelButtonListener
import unnamed.ColorActionRunnable
import unnamed.ConfirmButtonListener
import unnamed.DialogTitleWatcher
import unnamed.DocConverter
import unnamed.DocHelper
import unnamed.EditorSettings
import unnamed.FileDirUtils
import unnamed.FileUtils
import unnamed.FontFamilyRunnable
import unnamed.HyperlinkListener
import unnamed.ImageLoaderEngine
import unnamed.KeyboardLayoutListener
import unnamed.KeyboardUtils
import unnamed.RichEditorCallback
import unnamed.RichEditorJsInvoker
import unnamed.SizeActionRunnable
import unnamed.TableListener
import unnamed.TextFileUtils
import unnamed.WindowInsetsHelper
import unnamed.bind

@AndroidEntryPoint
class RichEditorActivity : Hilt_RichEditorActivity<ActivityRichEditorBinding>() {
    /**
     * Chooses the branch of the loading coroutine: EDIT_TYPE_NEW (100) loads a stored document and
     * EDIT_TYPE_FROM_OTHER (200) imports a docx; any other value loads no content.
     */
    private var editType = EDIT_TYPE_NEW
    /**
     * Null means the document has never been saved; the save button and updateTitle both branch on
     * it, and a successful save or import replaces it with the stored bean.
     */
    private var doc: DocBean? = null
    /**
     * Source for the import branch; it may be a directory, in which case it is copied with copyDir
     * instead of copyFile.
     */
    private var docxFile: File? = null

    @Inject
    lateinit var db: DocDatabase
    private var editorSettings: EditorSettings? = null
    private var docHelper: DocHelper? = null

    @Inject
    lateinit var docConvert: DocConverter
    /**
     * Shown before loading starts and dismissed by EditorWebViewClient.onPageFinished, which also
     * nulls it so a later page finish does not dismiss it again.
     */
    private var loadingDialog: WaitDialog? = null
    /**
     * Read by the ivAction handler to decide whether the soft keyboard must be hidden before the
     * action menu opens.
     */
    var keyboardShown = false
    /**
     * Null until onCreate builds it, so every toolbar path calls it with ?. and does nothing
     * before then.
     */
    var jsBridge: RichEditorJsInvoker? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar
            .with(this)
            .apply {
                transparentStatusBar()
                init()
            }
        editType = intent.getIntExtra(EXTRA_EDIT_TYPE, EDIT_TYPE_NEW)
        doc = intent.getParcelableExtra(EXTRA_DOC)
        docxFile = intent.getSerializableExtra(EXTRA_DOCX_FILE) as? File
        val docxUri = intent.getParcelableExtra<Parcelable>(EXTRA_DOCX_URI) as? Uri
        // The clients and the JavaScript interface are attached before loadUrl because an added
        // interface only takes effect on the next page load, and the progress callback must exist
        // when the page reaches 100%.
        binding.webView.webViewClient = EditorWebViewClient()
        webChromeClient = EditorWebChromeClient()
        binding.webView.webChromeClient = webChromeClient
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        mRichEditorCallback = EditorCallback()
        binding.webView.addJavascriptInterface(mRichEditorCallback, "MRichEditor")
        binding.webView.loadUrl("file:////android_asset/richEditor.html")
        jsBridge = RichEditorJsInvoker(binding.webView)
        // Converts 40dp and 9dp to pixels; at density 2.0 this gives an 80px button with 18px
        // padding on each side, leaving a 44px icon area.
        val btnWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            resources.displayMetrics
        ).toInt()
        val btnPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            resources.displayMetrics
        ).toInt()
        // actionTypes and actionIconIds are read by the same index, so both lists must keep the
        // same length (25 each) and order, or a button gets the wrong icon or the loop goes out of
        // bounds.
        for (i in actionTypes.indices) {
            val actionImageView = ActionImageView(this)
            actionImageView.layoutParams = LinearLayout.LayoutParams(btnWidth, btnWidth)
            actionImageView.setPadding(
                btnPadding,
                btnPadding,
                btnPadding,
                btnPadding
            )
            actionImageView.actionType = actionTypes[i]
            // The tag is the action type itself, which lets ActionListener and EditorCallback find
            // this button later with findViewWithTag.
            actionImageView.tag = actionTypes[i]
            actionImageView.setActivatedColor(R.color.colorSecondary)
            actionImageView.setDeactivatedColor(R.color.tintColor)
            actionImageView.setRichEditorAction(jsBridge)
            actionImageView.setBackgroundResource(R.drawable.btn_colored_material)
            actionImageView.setImageResource(actionIconIds[i])
            actionImageView.setOnClickListener(ActionClickListener(actionImageView, 0))
            binding.llActionBarContainer.addView(actionImageView)
        }
        // The menu fragment's clicks are routed to ActionListener, and EditorCallback later reads
        // this same instance to post state updates into it.
        mEditorMenuFragment = EditorMenuFragment()
        mEditorMenuFragment.setActionClickListener(ActionListener())
        supportFragmentManager.beginTransaction().add(
            R.id.fl_action,
            mEditorMenuFragment,
            EditorMenuFragment::class.java.name
        ).commit()
        // 监听软键盘是否隐藏
        val insetsHelper = WindowInsetsHelper(this)
        // The no-limits flag is cleared before the baseline invisible height is read, so the
        // measurement below uses the window's normal bounds.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) window.clearFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val contentFrame =
            window.findViewById<FrameLayout>(android.R.id.content)!!
        // A one-element array gives KeyboardLayoutListener a mutable cell it can read and
        // overwrite; it is seeded with the decor view's invisible height at creation.
        val heightPre = IntArray(1)
        heightPre[0] =
            KeyboardUtils.getDecorViewInvisibleHeight(window)
        val layoutListener = KeyboardLayoutListener(
            window, heightPre, insetsHelper
        )
        contentFrame.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        contentFrame.setTag(-8, layoutListener)
        binding.btnBack.bind { finish() }
        // There are two save paths: with no doc the user is first asked for a title and a new
        // record is created, otherwise the existing doc's files are rewritten directly.
        binding.btnSave.bind {
            val currentDoc = doc
            if (currentDoc == null) {
                // Builds the new record. The docx path comes from swapping ".html" in the
                // generated path, so ".../a1.html" becomes ".../a1.docx".
                val onSave: (title: String) -> Unit = { title ->
                    val bean = DocBean()
                    bean.title = title
                    bean.path = FileDirUtils.newPackageDirFile().absolutePath
                    bean.docxPath = bean.path.replace(".html", ".docx")
                    doc = bean
                    launchCoroutine {
                        // The row id returned by insert is narrowed to Int and written back onto
                        // doc before the new-document event is posted with it.
                        doc!!.id = db.docDao().insert(doc!!).toInt()
                        updateTitle()
                        EventBus.getDefault()
                            .post(NewDocumentEvent(doc!!))
                        // Drops the docx copy, which would no longer match the HTML about to be
                        // written.
                        if (doc!!.docxPath.isNotEmpty()) {
                            FileUtils.delete(doc!!.docxPath)
                        }
                        // The listener is set before refreshHTML runs, so the HTML the page
                        // returns is written to this doc's path.
                        jsBridge?.apply {
                            mRichEditorCallback.setOnGetHtmlListener(DocSaveCallback(doc!!))
                            runJs("javascript:refreshHTML()")
                        }
                    }
                }
                val etDocTitle = EditText(this)
                val dialog = AlertDialog.Builder(this)
                    .setView(etDocTitle)
                    .setTitle(R.string.pls_type_document_title)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, ConfirmButtonListener(etDocTitle, onSave))
                    .setNegativeButton(R.string.cancel, CancelButtonListener.INSTANCE)
                    .show()
                etDocTitle.addTextChangedListener(DialogTitleWatcher(dialog))
                // getButton returns null until the dialog is shown, so the confirm button can only
                // be disabled after show(); until then a blank title cannot be confirmed.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            } else {
                if (currentDoc.docxPath.isNotEmpty()) {
                    FileUtils.delete(doc!!.docxPath)
                }
                jsBridge?.apply {
                    mRichEditorCallback.setOnGetHtmlListener(DocSaveCallback(doc!!))
                    runJs("javascript:refreshHTML()")
                }
            }
        }
        // Toggles the action menu; when opening it, the keyboard is hidden first if keyboardShown
        // is set.
        binding.ivAction.bind {
            if (binding.llActionMenu.visibility == View.VISIBLE) {
                binding.llActionMenu.visibility = View.GONE
            } else {
                if (keyboardShown) {
                    KeyboardUtils.hideSoftInput(this)
                }
                binding.llActionMenu.visibility = View.VISIBLE
            }
        }
        binding.ivActionUndo.bind { jsBridge?.runJs("javascript:undo()") }
        binding.ivActionRedo.bind { jsBridge?.runJs("javascript:redo()") }
        // These quick buttons send fixed values: blue text, red background and a line height of
        // 20.0.
        binding.ivActionTxtColor.bind { jsBridge?.foreColor("blue") }
        binding.ivActionTxtBgColor.bind { jsBridge?.backColor("red") }
        binding.ivActionLineHeight.bind {
            jsBridge?.lineHeight(20.0)
        }
        binding.ivActionInsertImage.bind { insertImage() }
        binding.ivActionInsertLink.bind {
            KeyboardUtils.hideSoftInput(this)
            val dialog = EditHyperlinkDialog(this)
            dialog.onHyperlinkListener = HyperlinkListener(this)
            dialog.show()
        }
        binding.ivActionTable.bind {
            KeyboardUtils.hideSoftInput(this)
            val dialog = EditTableDialog(this)
            dialog.onTableListener = TableListener(this)
            dialog.show()
        }
        loadingDialog = WaitDialog.show("正在加载，请稍候...")
        launchCoroutine {
            // For a stored document the HTML file is read off the main thread. With no doc,
            // content stays empty and setHtml pushes nothing, leaving the page blank.
            if (editType == EDIT_TYPE_NEW) {
                awaitTask {
                    doc?.let {
                        content = TextFileUtils.readFile2String(it.path)
                    }
                }
                // setHtml keeps the HTML and pushes it only if the page has already loaded;
                // otherwise onProgressChanged pushes it at 100%, so either order of events works.
                webChromeClient.setHtml(content)
                updateTitle()
            } else if (editType == EDIT_TYPE_FROM_OTHER) {
                //传递进来的可能是docx文件
                val tmpDocxFile = docxFile ?: return@launchCoroutine
                val dialog = WaitDialog.show("正在加载文件,请稍候...")
                val htmlPath = FileDirUtils.newPackageDirFile().absolutePath
                // Gives the copied source its own name beside the HTML output, so ".../b2.html"
                // pairs with ".../b2_real.docx".
                val docxPath = htmlPath.replace(".html", "_real.docx")
                val realDocxFile = File(docxPath)
                // Copying and conversion both run off the main thread, and the converter's
                // response decides whether the import continues.
                val response = awaitTask {
                    if (tmpDocxFile.isDirectory) {
                        FileUtils.copyDir(tmpDocxFile, realDocxFile)
                    } else {
                        FileUtils.copyFile(tmpDocxFile, realDocxFile)
                    }
                    docConvert.convert(File(docxPath), File(htmlPath))
                }
                // On failure the message is shown and nothing is stored, so the title stays
                // whatever doc held from the intent, or the default.
                if (!response.success()) {
                    ToastUtils.showShort(response.message)
                    dialog.doDismiss()
                    updateTitle()
                    return@launchCoroutine
                }
                //转换成功,保存到数据库
                val bean = DocBean()
                bean.path = htmlPath
                bean.docxPath = docxPath
                // The source file's name, such as "report.docx", becomes the title.
                bean.title = tmpDocxFile.name
                bean.id = db.docDao().insert(bean).toInt()
                doc = bean
                //设置文档内容到webview
                val content = awaitTask { TextFileUtils.readFile2String(htmlPath) }
                // The local content shadows the field, so the field is set explicitly before it is
                // handed to the chrome client.
                this@RichEditorActivity.content = content
                webChromeClient.setHtml(this@RichEditorActivity.content)
                dialog.doDismiss()
                updateTitle()
            }
        }
    }

    /**
     * Writes the HTML returned by the page to doc.path, overwriting the file rather than
     * appending. Empty HTML is refused with a toast and nothing is written; otherwise any docx
     * copy beside the file is deleted.
     */
    private class DocSaveCallback(private val doc: DocBean) :
        RichEditorCallback.HtmlCallback, RichEditorCallback.HtmlChangeListener {
        override fun onGetHtml(html: String) {
            if (html.isEmpty()) {
                ToastUtils.showShort("请输入文档内容")
                return
            }
            LogUtils.d(html)
            TextFileUtils.writeFileFromString(FileUtils.getFileByPath(doc.path), html, false)
            if (doc.docxPath.isNotEmpty()) {
                FileUtils.delete(doc.docxPath)
            }
            ToastUtils.showShort("保存成功")
        }
    }

    private lateinit var webChromeClient: EditorWebChromeClient
    /**
     * Holds the HTML most recently loaded from disk for handing to the chrome client.
     */
    private var content = ""

    /**
     * Maps menu actions to editor commands. Plain toggles click the matching toolbar button so
     * that button's own action runs, and valued actions read args[0], which must be a String. For
     * example, SIZE with "18" runs "javascript:fontSize(18.0)".
     */
    private inner class ActionListener : ActionCallback {
        override fun onAction(type: ActionType?, vararg args: Any?) {
            if (jsBridge == null) return
            val value =
                if (args.isNotEmpty()) args[0] as String else ""
            when (type) {
                // Every type listed here is also in actionTypes, so findViewWithTag finds a button
                // for each and the cast holds.
                ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.STRIKETHROUGH, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL, ActionType.CODE_VIEW, ActionType.ORDERED, ActionType.UNORDERED, ActionType.INDENT, ActionType.OUTDENT, ActionType.BLOCK_QUOTE, ActionType.BLOCK_CODE, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6, ActionType.LINE ->
                    (binding.llActionBarContainer.findViewWithTag<View>(
                        type
                    ) as ActionImageView).performClick()
                ActionType.SIZE -> jsBridge?.runJs("javascript:fontSize(" + value.toDouble() + ")")
                ActionType.LINE_HEIGHT -> jsBridge?.lineHeight(value.toDouble())
                ActionType.FORE_COLOR -> jsBridge?.foreColor(value)
                ActionType.BACK_COLOR -> jsBridge?.backColor(value)
                // The font name is wrapped in single quotes inside the JavaScript call.
                ActionType.FAMILY -> jsBridge?.runJs("javascript:fontName('" + value + "')")
                ActionType.IMAGE -> insertImage()
                ActionType.LINK -> {
                    KeyboardUtils.hideSoftInput(this@RichEditorActivity)
                    val dialog = EditHyperlinkDialog(this@RichEditorActivity)
                    dialog.onHyperlinkListener =
                        HyperlinkListener(this@RichEditorActivity)
                    dialog.show()
                }
                ActionType.TABLE -> {
                    KeyboardUtils.hideSoftInput(this@RichEditorActivity)
                    val dialog = EditTableDialog(this@RichEditorActivity)
                    dialog.onTableListener =
                        TableListener(this@RichEditorActivity)
                    dialog.show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the gallery for images only, crops the choice to JPEG at quality 70, and inserts the
     * first result into the page as a base64 data URL.
     */
    private fun insertImage() {
        val selectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        selectionModel.setImageEngine(ImageLoaderEngine.InstanceHolder.instance)
        // 裁剪：压缩为 JPEG 后启动单图或多图裁剪页面
        selectionModel.setCropEngine(object : CropFileEngine {
            override fun onStartCrop(
                fragment: Fragment?,
                sourceUri: Uri?,
                destinationUri: Uri?,
                dataSources: ArrayList<String>,
                requestCode: Int
            ) {
                val source = sourceUri!!
                val destination = destinationUri!!
                // An empty source list is rejected with an exception before any crop starts.
                if (dataSources.size <= 0) {
                    throw IllegalArgumentException("Missing required parameters, count cannot be less than 1")
                }
                // One source uses the single-image crop screen; more than one uses the form that
                // takes the whole list.
                val uCrop = if (dataSources.size == 1) {
                    UCrop.of(source, destination)
                } else {
                    UCrop.of(source, destination, dataSources)
                }
                uCrop.setImageEngine(CropImageEngine())
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setCompressionQuality(70)
                uCrop.withOptions(options)
                uCrop.start(this@RichEditorActivity, fragment!!, UCrop.REQUEST_CROP)
            }
        })
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result does nothing, and only the first picked image is
                // inserted.
                if (result == null || result.isEmpty()) return
                val media = result[0]
                media?.let {
                    val editor = jsBridge
                    if (editor != null) {
                        val fileName = it.fileName
                        // 将裁剪后的图片转为 base64 data url 插入编辑器
                        // 类型取文件名最后的扩展名，没有扩展名时为裁剪输出的 jpeg
                        val encoded = Base64.encode(
                            TextFileUtils.readFile2Bytes(FileUtils.getFileByPath(it.cutPath)),
                            Base64.NO_WRAP
                        )
                        val base64 = String(encoded, Charsets.UTF_8)
                        editor.runJs(
                            "javascript:insertImageUrl('" + "data:image/" + fileName.substringAfterLast('.', "jpeg") +
                                ";base64," + base64 + "')"
                        )
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * Only an INVISIBLE menu is collapsed to GONE when the activity pauses; a VISIBLE menu is left
     * as it is.
     */
    override fun onPause() {
        super.onPause()
        if (binding.llActionMenu.visibility == View.INVISIBLE) binding.llActionMenu.visibility =
            View.GONE
    }

    lateinit var mRichEditorCallback: RichEditorCallback
    lateinit var mEditorMenuFragment: EditorMenuFragment

    /**
     * Reconciles two events that can arrive in either order, the page finishing loading and the
     * HTML arriving from disk; whichever comes second pushes the HTML.
     */
    private inner class EditorWebChromeClient : WebChromeClient() {
        /**
         * Volatile so a write made by one thread is seen by a read on another.
         */
        @Volatile
        var pageLoaded = false
        private var html = ""
        fun setHtml(html: String) {
            this.html = html
            if (pageLoaded && html.isNotEmpty()) jsBridge?.setHtml(html)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                pageLoaded = true
                if (html.isNotEmpty()) jsBridge?.setHtml(html)
                // A non-positive invisible height means no keyboard is showing, so the keyboard is
                // toggled open once the page loads.
                if (KeyboardUtils.getDecorViewInvisibleHeight(window) <= 0) {
                    val imm = Utils.getApp().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager?
                    imm?.toggleSoftInput(0, 0)
                }
            }
        }
    }

    private inner class EditorWebViewClient : WebViewClient() {
        /**
         * Dismisses the loading dialog once the editor page has finished, whatever the outcome of
         * the content load.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loadingDialog?.doDismiss()
            loadingDialog = null
        }
    }

    /**
     * Receives formatting state from the page and updates the matching toolbar button, then posts
     * menu fragment updates to its root view so they run on the main thread, since JavaScript
     * interface calls arrive on a WebView thread.
     */
    private inner class EditorCallback : RichEditorCallback() {
        override fun onActionStateChanged(actionType: ActionType, value: String) {
            val actionImageView = binding.llActionBarContainer
                .findViewWithTag<ActionImageView>(actionType)
            actionImageView?.notifyFontStyleChange(actionType, value)
            val fragment: EditorMenuFragment = mEditorMenuFragment
            when (actionType) {
                // toBoolean gives true only for "true", in any letter case; every other value
                // clears the menu's state.
                ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.STRIKETHROUGH, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL, ActionType.ORDERED, ActionType.UNORDERED, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6 -> fragment.binding.root.post(
                    BooleanActionRunnable(
                        fragment, actionType, value.toBoolean()
                    )
                )
                ActionType.FORE_COLOR, ActionType.BACK_COLOR -> fragment.binding.root.post(
                    ColorActionRunnable(
                        value,
                        actionType, fragment, 0
                    )
                )
                ActionType.FAMILY -> fragment.binding.root.post(
                    FontFamilyRunnable(
                        fragment,
                        value
                    )
                )
                // Size and line height share SizeActionRunnable, told apart by the action type
                // passed in; a non-numeric value throws when parsed.
                ActionType.SIZE -> fragment.binding.root.post(
                    SizeActionRunnable(
                        ActionType.SIZE,
                        fragment, value.toDouble()
                    )
                )
                ActionType.LINE_HEIGHT -> fragment.binding.root.post(
                    SizeActionRunnable(
                        ActionType.LINE_HEIGHT,
                        fragment, value.toDouble()
                    )
                )
                else -> {
                }
            }
        }
    }

    /**
     * Sets the order of the toolbar buttons and must line up index for index with actionIconIds.
     */
    private val actionTypes =
        listOf(ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.STRIKETHROUGH, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6, ActionType.INDENT, ActionType.OUTDENT, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL, ActionType.ORDERED, ActionType.UNORDERED, ActionType.LINE, ActionType.BLOCK_CODE, ActionType.BLOCK_QUOTE, ActionType.CODE_VIEW)

    private val actionIconIds = listOf(R.drawable.ic_format_bold, R.drawable.ic_format_italic, R.drawable.ic_format_underlined, R.drawable.ic_format_strikethrough, R.drawable.ic_format_subscript, R.drawable.ic_format_superscript, R.drawable.ic_format_para, R.drawable.ic_format_h1, R.drawable.ic_format_h2, R.drawable.ic_format_h3, R.drawable.ic_format_h4, R.drawable.ic_format_h5, R.drawable.ic_format_h6, R.drawable.ic_format_indent_decrease, R.drawable.ic_format_indent_increase, R.drawable.ic_format_align_left, R.drawable.ic_format_align_center, R.drawable.ic_format_align_right, R.drawable.ic_format_align_justify, R.drawable.ic_format_list_numbered, R.drawable.ic_format_list_bulleted, R.drawable.ic_line, R.drawable.ic_code_block, R.drawable.ic_format_quote, R.drawable.ic_code_review)

    /**
     * Shows the default new-document title while doc is null, otherwise the stored title.
     */
    private fun updateTitle() {
        if (doc == null) binding.tvTitle.text =
            "新建文档" else binding.tvTitle.text =
            doc!!.title
    }

    /**
     * Intent extra keys and the two edit types read in onCreate; a missing edit type defaults to
     * EDIT_TYPE_NEW.
     */
    companion object {
        const val EXTRA_EDIT_TYPE = "EXTRA_EDIT_TYPE"
        const val EDIT_TYPE_NEW = 100
        const val EXTRA_DOC = "EXTRA_DOC"
        const val EXTRA_DOCX_FILE = "EXTRA_DOCX_FILE"
        const val EXTRA_DOCX_URI = "EXTRA_DOCX_URI"
        const val EDIT_TYPE_FROM_OTHER = 200
    }
}
