package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Requests from the services to the home screen: a notice to show, the capture preview to open. */
class HomeUi {
    val notice = MutableStateFlow<String?>(null)
    val capturePreviewOpen = MutableStateFlow(false)

    fun showNotice(text: String) {
        notice.value = text
    }

    fun openCapturePreview() {
        capturePreviewOpen.value = true
    }
}
