/*
 * Formats and parses yyyy-MM-dd strings with Locale.US, so digits and order stay fixed whatever
 * the device locale. Each call builds its own SimpleDateFormat, so no formatter state is shared
 * between calls.
 */
package app.menu

import android.content.Context
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates and toasts for the article and video screens. */
object ArticleUtils {
    private const val PATTERN = "yyyy-MM-dd"

    @JvmStatic
    fun currentDate(): String = SimpleDateFormat(PATTERN, Locale.US).format(Date())

    /**
     * Text that does not begin with a yyyy-MM-dd date throws ParseException.
     */
    fun parseDate(date: String): Date = SimpleDateFormat(PATTERN, Locale.US).parse(date)!!

    /** The month a date falls in, as yyyy-MM. */
    fun monthOf(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.US).format(date)

    /**
     * Parses the stored form, then prints it in the device's medium date style, so the stored and
     * displayed formats stay separate.
     */
    fun formatDate(date: String, context: Context): String =
        android.text.format.DateFormat.getMediumDateFormat(context).format(parseDate(date))

    @JvmStatic
    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
