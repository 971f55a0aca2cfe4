/*
 * Converts the device's Gregorian date to a Shamsi year, and formats, parses and sizes Shamsi
 * dates. years() builds on currentYear(), and parse() reads the slash form that format() writes.
 */
package co.brivedex.imis.feature.profile.util

import java.util.Calendar

object ShamsiUtils {
   val monthNames: List<String> = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند")

   fun currentYear(): Int {
      val calendar = Calendar.getInstance()
      val year = calendar.get(Calendar.YEAR)
      // MONTH is zero-based. From April onward the offset is 621, so May 2024 gives 1403; January
      // to March use 622.
      return if (calendar.get(Calendar.MONTH) + 1 > 3) {
         year - 621
      } else {
         year - 622
      }
   }

   fun format(year: Int, month: Int, day: Int): String {
      return "$year/$month/$day"
   }

   fun daysInMonth(month: Int): Int {
      return if (month <= 6) {
         31
      } else if (month <= 11) {
         30
      } else {
         29
      }
   }

   fun parse(dateStr: String): Triple<Int, Int, Int>? {
      if (!dateStr.isBlank()) {
         // Any parts after the third are ignored, and a non-numeric part makes the result null.
         val parts = dateStr.split("/", "-")
         if (parts.size >= 3) {
            return runCatching {
               Triple(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            }.getOrNull()
         }
      }
      return null
   }

   fun years(): List<Int> {
      val current = currentYear()
      return (current - 75..current).toList()
   }
}
