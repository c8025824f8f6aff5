/*
 * Collects a news tip: name, phone, an optional email, subject and content, at most one attached
 * picture or video from the picker or the camera, and a typed check code. Picking starts with a
 * permission check in requestSpyEditFunc and goes through startActivityForResult. onActivityResult
 * then records the file in mSpyEditDetailsInfoModel through setSpyEditFile, which also shows the
 * preview. submitSpyEdit validates the fields in a fixed order, copies them into the same model,
 * builds a multipart form and posts it. submitSpyEditCompleted closes the uploading overlay,
 * clears the form on success and draws a new check code.
 */
package com.selvara.news.activities

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selvara.news.R
import com.selvara.news.databinding.SpyEditLayoutBinding
import com.selvara.news.enums.RequestPermissionEnum
import com.selvara.news.enums.SpyEditFuncTypeEnum
import com.selvara.news.interfaces.IAlertDialogCallback
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.response.SpyEditSubmitResponseModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.Okio

// Fragment
private const val LOG_TAG = "SpyEditFragment"
/**
 * Sent as the form's request field and used as the key when the submit response is parsed.
 */
private const val REQUEST_SPY_EDIT_SUBMIT = "spill_submit"
/**
 * Matched with containsMatchIn, so a phone passes when eight or more digits stand together
 * anywhere. "0912345678" passes, but "0912-345678" (runs of 4 and 6) fails.
 */
private const val PHONE_CHECK_PATTERN = "[\\d]{8,}"

/**
 * Fewest words the content must hold, as counted by getContentWordCount.
 */
private const val CONTENT_WORD_LIMIT_COUNT = 5

/**
 * Longest video allowed, compared with the whole seconds from getVideoDurationSeconds.
 */
private const val VIDEO_LIMIT_DURATION_SECONDS = 60
/**
 * Largest attachment in MB, compared with the rounded-up size stored in file_mb_size.
 */
private const val MEDIA_UPLOAD_LIMIT_MB = 130L
/**
 * JPEG quality used when pictures are re-encoded before upload.
 */
private const val IMAGE_COMPRESS_QUALITY = 40
private const val RECAPTCHA_CODE_LENGTH = 4
/**
 * Characters of the check code; look-alikes (0/O, 1/I) are left out so the code reads clearly.
 */
private const val RECAPTCHA_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
/**
 * 1,048,576 bytes; setSpyEditFile divides byte sizes by this to get MB.
 */
private const val BYTES_PER_MB = 1024L * 1024L

/**
 * 爆料：姓名、電話、Email、主旨、內容，可附一張圖片或一段影片（或拍照），輸入驗證碼後以表單上傳。
 */
class SpyEditFragment : BaseFragment() {

    private var _binding: SpyEditLayoutBinding? = null
    private val binding get() = _binding!!

    private lateinit var mNameEditText: EditText
    private lateinit var mPhoneEditText: EditText
    private lateinit var mEmailEditText: EditText
    private lateinit var mSubjectEditText: EditText
    private lateinit var mContentEditText: EditText
    private lateinit var mPreviewFileFrameLayout: FrameLayout
    private lateinit var mPreviewImageView: ImageView
    private lateinit var mPreviewVideoView: VideoView
    private lateinit var mRecaptchaImageButton: ImageButton
    private lateinit var mRecaptchaEditText: EditText

    /**
     * Holds the attached file from picking until submit, and the typed fields at submit time. It
     * belongs to the fragment instance, so it outlasts a recreated view.
     */
    private val mSpyEditDetailsInfoModel = SpyEditDetailsInfoModel(platform = "android")
    /**
     * The check code now drawn in mRecaptchaImageButton; the user must type it before submitting.
     */
    private var mRecaptchaCode: String = ""
    /**
     * The function (picture/video or camera) waiting for its permissions to be granted.
     */
    private var mPendingFuncType: SpyEditFuncTypeEnum? = null
    /**
     * Set only while an upload overlay is showing and cleared when it closes.
     */
    private var mUploadingOverlayDialogFragment: UploadingOverlayDialogFragment? = null

    // region - BaseFragment open method override
    override fun initDrawerIsEnable(): Boolean = true

    override fun initPrimaryBottomNavigationIsVisible(): Boolean = true

    override fun initSecondaryBottomNavigationIsVisible(): Boolean = false

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        return PrimaryToolbarSettingModel(binding.inBasePrimaryToolbar.basePrimaryToolbar, R.string.toolbarTitleSpy)
    }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SpyEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
        initEvents()
        // A file picked before the view was recreated is shown again.
        mSpyEditDetailsInfoModel.file_uri?.let { showPreviewFile(it, mSpyEditDetailsInfoModel.file_mime_type) }
        refreshRecaptcha()
    }

    override fun onDestroyView() {
        // Playback stops before the binding is dropped, while mPreviewVideoView still refers to a
        // live view.
        mPreviewVideoView.stopPlayback()
        super.onDestroyView()
        _binding = null
    }

    private fun initComponents() {
        mNameEditText = binding.spyEditNameInclude.spyEditInput
        mPhoneEditText = binding.spyEditPhoneInclude.spyEditInput
        mEmailEditText = binding.spyEditEmailInclude.spyEditInput
        mSubjectEditText = binding.spyEditSubjectInclude.spyEditInput
        mContentEditText = binding.spyEditContentInclude.spyEditInput
        mPreviewFileFrameLayout = binding.spyEditPreviewFileFrameLayout
        mPreviewImageView = binding.spyEditPreviewImageView
        mPreviewVideoView = binding.spyEditPreviewVideoView
        mRecaptchaImageButton = binding.spyEditRecaptchaImageButton
        mRecaptchaEditText = binding.spyEditRecaptchaEditText

        // Hidden until a file is attached.
        mPreviewFileFrameLayout.isVisible = false
    }

    private fun initEvents() {
        binding.spyEditPictureButton.setOnClickListener { requestSpyEditFunc(SpyEditFuncTypeEnum.PICTURE_VIDEO) }
        binding.spyEditCameraButton.setOnClickListener { requestSpyEditFunc(SpyEditFuncTypeEnum.CAMERA) }
        binding.spyEditPreviewDeleteImageButton.setOnClickListener { deletePreviewFile() }
        // Both the code image and the text beside it make a new code.
        mRecaptchaImageButton.setOnClickListener { refreshRecaptcha() }
        binding.spyEditRecaptchaUpdateTextView.setOnClickListener { refreshRecaptcha() }
        binding.spyEditSubmitButton.setOnClickListener { submitSpyEdit() }
    }

    // region - picture / video / camera
    private fun getSpyEditFuncPermissions(funcType: SpyEditFuncTypeEnum): List<String> {
        val permissions = arrayListOf<String>()
        // From Android 13 on, the system picker and the camera app hand the file over without
        // storage permissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (funcType == SpyEditFuncTypeEnum.CAMERA) {
            // The camera needs its own permission on every Android version; below Android 13 it is
            // asked for together with the two storage permissions.
            permissions.add(Manifest.permission.CAMERA)
        }
        return permissions
    }

    private fun requestSpyEditFunc(funcType: SpyEditFuncTypeEnum) {
        val deniedPermissions = getSpyEditFuncPermissions(funcType).filter {
            ContextCompat.checkSelfPermission(mBaseFragmentActivity, it) != PackageManager.PERMISSION_GRANTED
        }

        // Only permissions not yet granted are requested, and the chosen function waits in
        // mPendingFuncType until the answer arrives.
        if (deniedPermissions.any()) {
            mPendingFuncType = funcType
            // Both functions use this same request code, which onRequestPermissionsResult checks.
            requestPermissions(deniedPermissions.toTypedArray(), RequestPermissionEnum.READ_WRITE_EXTERNAL_STORAGE.value)
        } else {
            startSpyEditFunc(funcType)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == RequestPermissionEnum.READ_WRITE_EXTERNAL_STORAGE.value) {
            val funcType = mPendingFuncType
            // Cleared first so a later result can't reopen the same function. An empty
            // grantResults, as when the request is cancelled, opens nothing.
            mPendingFuncType = null
            // Nothing opens unless every asked permission was granted.
            if (funcType != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                startSpyEditFunc(funcType)
            }
        }
    }

    private fun startSpyEditFunc(funcType: SpyEditFuncTypeEnum) {
        val intent = when (funcType) {
            SpyEditFuncTypeEnum.PICTURE_VIDEO -> Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // Without an output extra, the camera app returns only a small Bitmap in its result,
            // which onActivityResult saves.
            SpyEditFuncTypeEnum.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }

        try {
            // The function's value is the request code, so onActivityResult knows which one
            // answered.
            startActivityForResult(intent, funcType.value)
        } catch (e: Exception) {
            // When no app handles the intent, the failure is only logged and nothing opens.
            Log.e(LOG_TAG, e.message ?: e.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or camera leaves any earlier attachment untouched.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            SpyEditFuncTypeEnum.PICTURE_VIDEO.value -> {
                data?.data?.let { setSpyEditFile(it) }
            }
            SpyEditFuncTypeEnum.CAMERA.value -> {
                // The camera app returns its picture as a Bitmap extra; it is kept in the cache
                // folder so it is sent like a picked picture.
                (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    try {
                        // The timestamp in the name gives each photo its own file. The JPEG is
                        // written at full quality here and compressed again at submit.
                        val cameraFile = File(mBaseFragmentActivity.cacheDir, "spy_camera_${System.currentTimeMillis()}.jpg")
                        FileOutputStream(cameraFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        setSpyEditFile(Uri.fromFile(cameraFile))
                    } catch (e: IOException) {
                        Log.e(LOG_TAG, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    private fun setSpyEditFile(uri: Uri) {
        val contentResolver = mBaseFragmentActivity.contentResolver
        var fileName: String? = null
        var fileByteSize: Long? = null

        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // file: URIs from the camera path are measured straight from disk.
            uri.path?.let { File(it) }?.let {
                fileName = it.name
                fileByteSize = it.length()
            }
        } else {
            try {
                // Other URIs ask the provider for the name and size; a null SIZE leaves the size
                // unknown.
                contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        fileName = cursor.getString(0)
                        fileByteSize = if (cursor.isNull(1)) null else cursor.getLong(1)
                    }
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, e.message ?: e.toString())
            }
        }

        // Fallbacks for when the provider gave no name.
        val mustFileName = fileName ?: uri.lastPathSegment ?: "spy_file"
        // The MIME type is tried in order: the provider's type (skipped for file: URIs), then the
        // lowercased extension, then a guess from the name, then a generic binary type. For
        // example, "clip.MP4" with no provider type gives the extension "mp4" and so video/mp4. A
        // name with no dot gives an empty extension.
        val fileMimeType = (if (uri.scheme == ContentResolver.SCHEME_FILE) null else contentResolver.getType(uri))
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(mustFileName.substringAfterLast('.', "").lowercase())
                ?: URLConnection.guessContentTypeFromName(mustFileName)
                ?: "application/octet-stream"

        // An unknown size becomes 0 MB and so never fails the size check. Worked numbers: 1 byte
        // gives 1, 1,048,576 bytes give 1, and 130 MB plus one byte give 131, which is over the
        // limit.
        mSpyEditDetailsInfoModel.apply {
            file_name = mustFileName
            file_mime_type = fileMimeType
            file_uri = uri
            // Rounded up, so a file just over the limit is not let through.
            file_mb_size = ((fileByteSize ?: 0L) + BYTES_PER_MB - 1) / BYTES_PER_MB
        }

        showPreviewFile(uri, fileMimeType)
    }

    private fun showPreviewFile(uri: Uri, fileMimeType: String?) {
        // Only a video/ type counts as video; a null or any other type is previewed as a picture.
        val isVideo = fileMimeType?.startsWith("video/") == true

        mPreviewFileFrameLayout.isVisible = true
        mPreviewImageView.isVisible = !isVideo
        mPreviewVideoView.isVisible = isVideo

        if (isVideo) {
            mPreviewImageView.setImageDrawable(null)
            mPreviewVideoView.setVideoURI(uri)
            // Seeking shows the first frame instead of a black box.
            mPreviewVideoView.seekTo(1)
        } else {
            // The picture is decoded from its stream; one that can't be read shows no preview.
            mPreviewImageView.setImageBitmap(try {
                // The whole picture is decoded at full size for the preview; a null stream or data
                // that can't be decoded leaves the ImageView empty.
                mBaseFragmentActivity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Log.e(LOG_TAG, e.message ?: e.toString())
                null
            })
        }
    }

    /**
     * Clears every file field, so the next submit sends no file part and the video and size checks
     * pass.
     */
    private fun deletePreviewFile() {
        mSpyEditDetailsInfoModel.apply {
            file_name = null
            file_mime_type = null
            file_uri = null
            file_mb_size = null
        }

        mPreviewVideoView.stopPlayback()
        mPreviewImageView.setImageDrawable(null)
        mPreviewFileFrameLayout.isVisible = false
    }

    /**
     * Returns 0 when there is no file, the file isn't a video, or the duration can't be read, so
     * all those cases pass the length check. The metadata is in milliseconds and the division
     * truncates: 60,900 ms gives 60 and passes, while 61,000 ms gives 61 and fails.
     */
    private fun getVideoDurationSeconds(): Long {
        val uri = mSpyEditDetailsInfoModel.file_uri ?: return 0L
        if (mSpyEditDetailsInfoModel.file_mime_type?.startsWith("video/") != true) return 0L

        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(mBaseFragmentActivity, uri)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000L
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.message ?: e.toString())
            0L
        } finally {
            // release runs in finally so the retriever is freed on both paths; a failure of
            // release itself is only logged.
            try { retriever.release() } catch (e: Exception) { Log.e(LOG_TAG, e.message ?: e.toString()) }
        }
    }
    // endregion

    // region - check code
    private fun refreshRecaptcha() {
        // Four characters, each drawn on its own from the 32-character set, so repeats can occur.
        // The typed answer is cleared with each new code.
        mRecaptchaCode = (1..RECAPTCHA_CODE_LENGTH).map { RECAPTCHA_CODE_CHARS.random() }.joinToString("")
        mRecaptchaImageButton.setImageBitmap(createRecaptchaBitmap(mRecaptchaCode))
        mRecaptchaEditText.setText("")
    }

    private fun createRecaptchaBitmap(code: String): Bitmap {
        val density = resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            // Sizes scale with screen density, so the image looks the same across screens.
            textSize = 24f * density
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
            letterSpacing = 0.2f
        }
        val padding = 8f * density
        // The width fits the measured text plus padding on both sides; coerceAtLeast(1) keeps
        // createBitmap from getting a zero size.
        val width = (paint.measureText(code) + padding * 2).toInt().coerceAtLeast(1)
        val height = (paint.fontSpacing + padding * 2).toInt().coerceAtLeast(1)

        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply {
                drawColor(Color.LTGRAY)
                // ascent is negative, so a baseline at padding - ascent puts the top of the text
                // at padding.
                drawText(code, padding, padding - paint.ascent(), paint)
            }
        }
    }
    // endregion

    // region - submit
    /**
     * Each Chinese character counts as one word; other text counts its space-separated words.
     */
    private fun getContentWordCount(content: String): Int {
        // Each CJK ideograph in U+4E00 to U+9FFF is one match, and each other run of non-space
        // characters is one match. Example: "今天 hello world" gives 今, 天, hello and world, which is
        // 4 and below the limit of 5.
        return Regex("[\\u4e00-\\u9fff]|[^\\s\\u4e00-\\u9fff]+").findAll(content).count()
    }

    /**
     * Checks the fields in order and returns the first fault's message, or null when all pass.
     */
    private fun getSpyEditErrorMessage(name: String, phone: String, email: String, content: String): String? {
        // Order matters because only the first failing check is reported. The email is optional,
        // so an empty one passes. The video file is read here, and the check code is compared
        // last.
        return when {
            name.isEmpty() -> getString(R.string.spyEditNameErrorMessage)
            !Regex(PHONE_CHECK_PATTERN).containsMatchIn(phone) -> getString(R.string.spyEditPhoneErrorMessage)
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.spyEditEmailErrorMessage)
            getContentWordCount(content) < CONTENT_WORD_LIMIT_COUNT -> getString(R.string.spyEditContentErrorMessage, CONTENT_WORD_LIMIT_COUNT)
            getVideoDurationSeconds() > VIDEO_LIMIT_DURATION_SECONDS -> getString(R.string.spyEditVideoDurationErrorMessage, VIDEO_LIMIT_DURATION_SECONDS)
            (mSpyEditDetailsInfoModel.file_mb_size ?: 0L) > MEDIA_UPLOAD_LIMIT_MB -> getString(R.string.spyEditUploadSizeErrorMessage, MEDIA_UPLOAD_LIMIT_MB)
            // The answer is compared after trimming and without regard to case, so "ab3k" matches
            // "AB3K".
            !mRecaptchaEditText.text.toString().trim().equals(mRecaptchaCode, ignoreCase = true) -> getString(R.string.spyEditRecaptchaErrorMessage)
            else -> null
        }
    }

    private fun submitSpyEdit() {
        val name = mNameEditText.text.toString().trim()
        val phone = mPhoneEditText.text.toString().trim()
        val email = mEmailEditText.text.toString().trim()
        val subject = mSubjectEditText.text.toString().trim()
        val content = mContentEditText.text.toString().trim()

        // On a fault the toast shows, nothing is sent and the check code stays the same.
        getSpyEditErrorMessage(name, phone, email, content)?.let {
            Toast.makeText(mBaseFragmentActivity, it, Toast.LENGTH_LONG).show()
            return
        }

        mSpyEditDetailsInfoModel.also {
            // The IP and the typed fields are copied into the model only after validation passes.
            it.ip_address = Generic.getUserIP(mBaseFragmentActivity)
            it.name = name
            it.phone = phone
            it.email = email
            it.subject = subject
            it.content = content
        }

        // The body is built on the UI thread, so an attached picture is decoded and re-encoded
        // here, before posting.
        val requestBody = createSpyEditRequestBody(mSpyEditDetailsInfoModel)

        // Offline, the manager only shows its reconnect dialog, so the overlay would never close.
        if (Generic.isNetworkOnline()) {
            toggleUploadingOverlay(true)
        }

        OkHttpClientManager.postFormRequestAsync(mBaseFragmentActivity, "https://api2.newsapp.example/api/MobileApi/spill_submit", requestBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(LOG_TAG, e.message ?: e.toString())
                // A network failure reaches the completion with null, which counts as failure.
                mBaseFragmentActivity.runOnUiThread { submitSpyEditCompleted(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The stand-in and the server answer "Y" under data when the tip was taken.
                val result = if (response.isSuccessful) {
                    // Only an HTTP success is parsed; the parsed value is cast to String?, and
                    // anything not equal to "Y" is treated as failure.
                    Generic.getResponseDataParamsModel(response, REQUEST_SPY_EDIT_SUBMIT, SpyEditSubmitResponseModel::class.java) as String?
                } else null

                mBaseFragmentActivity.runOnUiThread { submitSpyEditCompleted(result) }
            }
        })
    }

    private fun createSpyEditRequestBody(model: SpyEditDetailsInfoModel): RequestBody {
        // Text fields are always sent, as empty strings when their values are null.
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("request", REQUEST_SPY_EDIT_SUBMIT)
                .addFormDataPart("platform", model.platform ?: "")
                .addFormDataPart("ip_address", model.ip_address ?: "")
                .addFormDataPart("name", model.name ?: "")
                .addFormDataPart("phone", model.phone ?: "")
                .addFormDataPart("email", model.email ?: "")
                .addFormDataPart("subject", model.subject ?: "")
                .addFormDataPart("content", model.content ?: "")

        model.file_uri?.let { uri ->
            val fileMimeType = model.file_mime_type ?: "application/octet-stream"
            val fileName = model.file_name ?: "spy_file"
            // Pictures are sent as JPEG at IMAGE_COMPRESS_QUALITY; videos and pictures that can't
            // be decoded are sent as they are.
            val compressedImage = if (fileMimeType.startsWith("image/")) compressImage(uri) else null

            // When compression yields nothing, the original stream is sent instead.
            if (compressedImage != null) {
                // The part name keeps the base name with a .jpg ending: "photo.png" becomes
                // "photo.jpg", and "photo" with no dot also becomes "photo.jpg".
                builder.addFormDataPart("file", fileName.substringBeforeLast('.') + ".jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), compressedImage))
            } else {
                builder.addFormDataPart("file", fileName, createFileRequestBody(uri, fileMimeType))
            }
        }

        return builder.build()
    }

    private fun compressImage(uri: Uri): ByteArray? {
        return try {
            // Returns null when the stream can't be opened, the data isn't a picture, or reading
            // throws.
            mBaseFragmentActivity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { bitmap ->
                ByteArrayOutputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESS_QUALITY, it)
                    it.toByteArray()
                }
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.message ?: e.toString())
            null
        }
    }

    /**
     * Streams the file when the request is written, so a large video is never held in memory.
     */
    private fun createFileRequestBody(uri: Uri, fileMimeType: String): RequestBody {
        val contentResolver = mBaseFragmentActivity.contentResolver

        return object : RequestBody() {
            override fun contentType(): MediaType? = MediaType.parse(fileMimeType)

            override fun writeTo(sink: BufferedSink) {
                // The stream is opened on each write, so a retried request reads the file again. A
                // provider that returns no stream fails the request with an IOException.
                contentResolver.openInputStream(uri)?.use { sink.writeAll(Okio.source(it)) }
                        ?: throw IOException("can't open $uri")
            }
        }
    }

    private fun submitSpyEditCompleted(result: String?) {
        // The overlay closes before the binding check, so it is dismissed even when the view is
        // gone; dismissAllowingStateLoss also works after state has been saved.
        toggleUploadingOverlay(false)

        // Kotlin's String?.equals accepts null, so a missing result simply gives false.
        val isSuccess = result.equals("Y", ignoreCase = true)

        // The fragment may have left the screen while the upload ran.
        if (_binding == null) return

        if (isSuccess) {
            // A tip that was taken is cleared, so it is not sent twice.
            mNameEditText.setText("")
            mPhoneEditText.setText("")
            mEmailEditText.setText("")
            mSubjectEditText.setText("")
            mContentEditText.setText("")
            deletePreviewFile()
        }
        // A new code is drawn after every attempt, so a used code can't be sent again.
        refreshRecaptcha()

        // The dialog only reports the outcome; its buttons do nothing further.
        Generic.createAlertDialog(mBaseFragmentActivity,
                title = null,
                message = getString(if (isSuccess) R.string.spyEditSubmitSuccessMessage else R.string.spyEditSubmitFailedMessage),
                positiveButton = getString(R.string.confirmText),
                negativeButton = null,
                neutralButton = null,
                callback = object : IAlertDialogCallback {
                    override fun onPositiveClick(dialog: DialogInterface, which: Int) {
                    }

                    override fun onNegativeClick(dialog: DialogInterface, which: Int) {
                    }

                    override fun onNeutralClick(dialog: DialogInterface, which: Int) {
                    }
                })
    }

    private fun toggleUploadingOverlay(isShow: Boolean) {
        if (isShow) {
            // Shown on the child fragment manager; the reference is kept so the close call
            // dismisses this exact instance.
            mUploadingOverlayDialogFragment = UploadingOverlayDialogFragment().also {
                it.show(childFragmentManager, UploadingOverlayDialogFragment::class.java.name)
            }
        } else {
            // Does nothing when no overlay was shown, as when the device was offline at submit.
            mUploadingOverlayDialogFragment?.dismissAllowingStateLoss()
            mUploadingOverlayDialogFragment = null
        }
    }
    // endregion
}
