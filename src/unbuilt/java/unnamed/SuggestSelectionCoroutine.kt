/*
 * Asks the classifier for a suggested selection around the start and end that RangeUtils reads
 * from offset. It stores a classification for the suggested range and returns that range packed.
 * On API 31 and up, a classification returned with the suggestion is written under
 * settings.selectionLock. Otherwise settings.classify runs with the same classifier.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SuggestSelectionCoroutine(
    val offset: Long,
    val settings: TextClassificationSettings,
    val text: CharSequence,
) : suspend (TextClassifier) -> RangeUtils {

    override suspend fun invoke(classifier: TextClassifier): RangeUtils {
        val start = RangeUtils.start(offset)
        val end = RangeUtils.end(offset)
        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(settings.locales())

        // Asking for the classification with the selection lets the later API 31 branch use it
        // without calling classify.
        if (Build.VERSION.SDK_INT >= 31) TextSelectionCompat.includeClassification(request)

        val suggested = classifier.suggestSelection(request.build())

        val range = Objects2.packRange(suggested.selectionStartIndex, suggested.selectionEndIndex)
        if (Build.VERSION.SDK_INT >= 31 && suggested.textClassification != null) {
            val state = settings.toClassificationState(text, range, suggested.textClassification!!)
            val lock = settings.selectionLock
            lock.lock()
            try {
                settings.classification.value = state
            } finally {
                lock.unlock(null)
            }
        } else {
            settings.classify(text, range, classifier)
        }
        return RangeUtils(range)
    }

}
