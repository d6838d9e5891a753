/*
 * Converts between date strings, Date objects, epoch milliseconds and tick counts, and builds day
 * boundaries and relative-time labels. Each method makes its own SimpleDateFormat or Calendar per
 * call, so no formatter is shared across calls or threads. The shared state is limited to utcTZ
 * and the mutable TIME_FORMAT and DATE_FORMAT. Patterns applied with a UTC zone and patterns
 * applied in the device zone read the same text as different instants, so the zone set on each
 * formatter decides the result. Tick values come from epoch milliseconds through TICKS_AT_EPOCH
 * and TICKS_PER_MILLISECOND, and getDateObjFromTicks reverses getTicksTime. Parse failures differ
 * by method: some give the current time, some null, some an empty string, and some throw.
 */
package com.zenvelio.controller.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    const val CURRENT_DATE_AFTER = 1
    const val DATES_EQUAL = 0

    /**
     * Shared UTC zone read by ticksFromUtcTime and UTCToLocale.
     */
    val utcTZ = TimeZone.getTimeZone("UTC")
    @JvmStatic
    val UTC_DF_TIME24_1 = "yyyy-MM-dd HH:mm:ss" //eg:"2016-03-04 17:05:32"
    val UTC_DF_TIME24_2= "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" //"2018-06-08T13:56:21.402Z"
    val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss" // eg:"2016-03-04T19:35:32"
    val DAY_Abbr = "E"
    val DAY_FULL = "EEEE"
    @JvmStatic
    val MONTH_DATE_YEAR = "MM-dd-yyyy"
    const val YEAR_MONTH_DATE = "yyyy-MM-dd"
    val DAY_MONTH_YEAR = "dd-MMM-yyyy"

    val _SDF_DATE= "yyyy/MM/dd"
    val _SDF_DATE_hyphen= "yyyy-MM-dd"

    const val DATE_FORMAT_UTC= "yyyy-MM-dd HH:mm:ss"
    fun getCurrentTime():Date
    {
        val calendar = Calendar.getInstance()
        return calendar.time
    }

    @JvmStatic
    fun getUTCdatetimeAsString(): String {
        val sdf = SimpleDateFormat(UTC_DF_TIME24_2, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
    /**
     * 7*24*3600000 is 604,800,000, which fits in an Int and is added to the Long epoch time, so
     * the string is exactly one week after now in UTC.
     */
    fun getUTCdatetimeAsString7days(): String {
        val sdf = SimpleDateFormat(UTC_DF_TIME24_2, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date().time +7*24 * 3600000)
    }

    /**
     * The calendar's zone only affects field reads, so the returned Date is the current instant,
     * the same value getCurrentTime gives.
     */
    fun getCurrentDatObjTime():Date
    {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return calendar.time
    }

    /**
     * Reads a yyyy-MM-dd string as midnight UTC and returns it as ticks, e.g. "1970-01-02" is
     * 86,400,000 ms, giving 621355968000000000 + 864,000,000,000 = 621356832000000000.
     */
    fun ticksFromUtcTime(inDate:String):Long
    {
        var utc:Date?=null
        val neededDateFormat = SimpleDateFormat("yyyy-MM-dd")
        neededDateFormat.timeZone = utcTZ
        try
        {
            utc  = neededDateFormat.parse(inDate)
            Log.v(TAG, "utc:${utc}")
            Log.v(TAG, "utc:${utc!!.time}")
            Log.v(TAG, "utc:${DateTimeUtils.getTicksTime(utc.time)}")

        }
        catch (e: ParseException) {
            Log.e("getStringToDate", e.message.toString())
            utc = Date()
        }
        // If parsing failed, utc holds the current time here after the error is logged.
        return getTicksTime(utc!!.time)
    }
    /**
     * Returns local midnight of the day containing timestemp, in epoch milliseconds.
     */
    fun getCurrentStartOfTheDay(timestemp:Long):Long
    {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis=timestemp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * HOUR_OF_DAY is set last and wins over the earlier HOUR set, so the result is today at
     * 00:00:00.000 in the device zone.
     */
    fun getCurrentDatObj():Date
    {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        return calendar.time
    }

    /**
     * Local midnight today moved back count days, e.g. count 1 gives yesterday at 00:00. A
     * negative count moves forward.
     */
    fun getPreviousDay(count:Int):Date
    {
        var calendar = Calendar.getInstance()
        calendar.getTime()
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.add(Calendar.DAY_OF_YEAR, - count)
        return calendar.time
    }

    fun getMinValue():Date
    {
        var calendar = Calendar.getInstance()
        calendar.getTime()
        calendar.add(Calendar.YEAR, - 1)
        return calendar.time
    }


    fun getCurrentUtc(inDate:String):Long {

        var utc:Date?=null

        val neededDateFormat = SimpleDateFormat("yyyy-MM-dd")

        try {
            utc  = neededDateFormat.parse(inDate)
        } catch (e: ParseException) {
            Log.e("getStringToDate", e.message.toString())
            utc = Date()
        }

        // A string that fails to parse gives the current time here, and the string is read
        // in the device zone, not UTC.
        return utc!!.time
    }

    /**
     * A Date carries no zone, so this is only the epoch millisecond value of inDate.
     */
    fun getUtcDate(inDate:Date):Long {
        return  inDate.time
    }


    /**
     * Parses with the device locale and zone. An unparseable string gives the current time rather
     * than an error.
     */
    @JvmStatic
    fun getStringToDate(inDate:String,parseFormat:String):Date
    {
        var kDate: Date
        val neededDateFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
        try {

            kDate = neededDateFormat.parse(inDate)!!

        } catch (e: ParseException) {
            Log.e("getStringToDate", e.message.toString())
            kDate=Date()
           return kDate
        }
        return kDate
    }


    /**
     * Keeps the calendar day of inDate in the device zone and zeroes the time fields.
     * getDateObJectFromTime below does the same starting from epoch milliseconds.
     */
    fun getDatObjWithoutTime(inDate:Date):Date
    {
        val date: Date = inDate
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Whole days between the instants, truncated toward zero and made positive, e.g. 36 hours
     * apart gives 129,600 s / 86,400 = 1 in either argument order.
     */
    fun getDifferenceDays(date1: Date, date2: Date): Int {

        val diff = (date2.time - date1.time) / 1000
        val dd = (diff / 60 / 60 / 24).toInt()

        return Math.abs(dd)
    }

    fun getDateObJectFromTime(inTime:Long):Date
    {
        val calendar = Calendar.getInstance()
        calendar.setTime(Date(inTime))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.time
    }


    /**
     * Returns null only if format throws. An invalid pattern throws from the constructor, before
     * the try is entered.
     */
    @JvmStatic
    fun getFormattedDate(inDate: Date, reqFormat: String): String? {
        var reqFormatDtValue: String? = null
        val inputFormat = SimpleDateFormat(reqFormat, Locale.getDefault())
        try {
            reqFormatDtValue = inputFormat.format(inDate)
        } catch (e: Exception) {
            println(e)
        }
        return reqFormatDtValue
    }

    fun getTimeFromDateObj(dateObj:Date,timeFormat:String):String
    {
        var deviceformattedDT: String
        val inputFormat = SimpleDateFormat(timeFormat, Locale.US)
        deviceformattedDT = inputFormat.format(dateObj)
        var formattedTime=deviceformattedDT
        return formattedTime
    }

    /**
     * Delegates to Android's DateUtils relative span with a zero minimum resolution, so the label
     * describes due relative to now.
     */
    fun getTimeSpan(due:Long,now:Long):String
    {
        val time=android.text.format.DateUtils.getRelativeTimeSpanString(due,now,0,524288).toString()
        var relativetime=time
        return relativetime
    }

    /**
     * Reverses getTicksTime: subtract the epoch offset, then divide by 10,000 ticks per
     * millisecond. The UTC calendar does not change the instant.
     */
    fun getDateObjFromTicks(ticks: Long): Date {
        val d = Date((ticks - TICKS_AT_EPOCH) / TICKS_PER_MILLISECOND)

        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.time = d
        return c.time
    }

    fun getTicksTime(inDate:Long): Long {
        val tick = inDate
        //d does not know about Ticks, so we have to add them from the ticks epoch
        val ticks = TICKS_AT_EPOCH + (tick * TICKS_PER_MILLISECOND)
        return ticks
    }

    /**
     * The epoch terms cancel, so while tick * TICKS_PER_MILLISECOND fits in a Long the result
     * equals inDate.
     */
    fun ticks(inDate:Long): Long {
        val tick = inDate
        val d = Date((tick * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH - TICKS_AT_EPOCH) / TICKS_PER_MILLISECOND)
        TimeZone.getTimeZone("UTC")
        val c = Calendar.getInstance()
        c.time = d
        return c.time.time
    }

    /**
     * Mutable, and read by convertUtcTime, so reassigning it changes that method's output pattern.
     */
    @JvmStatic
    var TIME_FORMAT = "hh:mm a"
    var DATE_FORMAT = "yyyy-MM-dd"
    private val TAG = DateTimeUtils::class.java.name
    private val TICKS_AT_EPOCH = 621355968000000000L
    private val TICKS_PER_MILLISECOND = 10000L
    /**
     * These are Int values; DAY_MILLIS is 86,400,000, which fits, and mixes with Long differences
     * in getTimeAgo.
     */
    private val SECOND_MILLIS = 1000
    private val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private val DAY_MILLIS = 24 * HOUR_MILLIS

    /**
     * Labels elapsed time by bucket. For example, 90 minutes gives "an hour ago", 3 hours gives
     * "3h ago", and 50 hours gives 50/24 = 2, so "2d  ago". A zero or negative time, or one later
     * than now, gives "in the future".
     */
    fun getTimeAgo(time: Long): String {

        val now = getCurrentTime().time
        if (time > now || time <= 0) {
            return "in the future"
        }

        val diff = now - time
        return if (diff < MINUTE_MILLIS) {
            "Now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "a minute ago"
        } else if (diff < 60 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + "m ago"
        } else if (diff < 2 * HOUR_MILLIS) {
            "an hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + "h ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "one day ago"
        } else {
            (diff / DAY_MILLIS).toString() + "d  ago"
        }
    }

    /**
     * Unlike getPreviousDay, milliseconds are not cleared and count is added, so a positive count
     * moves forward in days.
     */
    fun getPreviousDay30Graph(count: Int): Date {

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        calendar.add(Calendar.DAY_OF_YEAR, count)
        return calendar.time
    }

    /**
     * Midnight UTC today minus count days, in epoch milliseconds. The day boundary is UTC, not the
     * device zone.
     */
    fun getStartTimeOfToday(count: Int): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_YEAR, -count)
        return calendar.timeInMillis
    }

    /**
     * Adds 86,400,000 - 1,000 ms to today's UTC midnight, giving 23:59:59.000 UTC.
     */
    fun getEndTimeofDay(): Long {
        return getStartTimeOfToday(0) + (24 * 3600000L - 1000)
    }

    /**
     * The result comes from getTimeLeft on the two arguments. A null argument throws from !!,
     * while a ParseException in the try gives 0.
     */
    fun getRaffleStartTimeIn(startDate: Date?, endDate: Date?): Long {


        val format = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val tmpTime: Long
        tmpTime = try {
            val strStartDate = "05/11/2019 11:00:10"
            val strEndDate = "05/11/2019 11:02:55"
            val StartDate = format.parse(strStartDate)
            val EndDate = format.parse(strEndDate)

            getTimeLeft(startDate!!, endDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
        return tmpTime
    }

    /**
     * Signed milliseconds from startDate to endDate, negative when endDate is earlier.
     */
    fun getTimeLeft(startDate: Date, endDate: Date): Long {
        val different = endDate.time - startDate.time

        System.out.println("startDate : $startDate")
        System.out.println("endDate : $endDate")
        System.out.println("different : $different")

        return different
    }

    /**
     * Signed days from to until now, both read as local midnights, and rounded. For example, 1.5
     * days rounds to 2 and -1.5 rounds to -1, because Math.round rounds halves up.
     */
    @Throws(ParseException::class)
    fun getDiffrenceInDays(now:String,to: String):Long {

        val diff = (convertStringToDate(now).time - convertStringToDate(to).time) / 1000
        val diff_dates = Math.round(diff / 86400.0)
        Log.e("FINAL", "NEW diff $diff_dates")
        return diff_dates
    }

    @Throws(ParseException::class)
    fun convertStringToDate(dateStr: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(dateStr)
        return date
    }

    /**
     * setMinutes is lenient, so adding 330 minutes rolls into hours, e.g. 10:00 becomes 15:30.
     */
    fun convertUTCDateToLocalDate(date: Date): Date {
        var localDate = Date(date.time)
        // getTimezoneOffset is in minutes and is UTC minus local time, so UTC+5:30 gives -330.
        localDate.minutes = date.minutes - date.timezoneOffset
        Log.v(TAG, "new date:" + localDate)
        return localDate
    }

    /**
     * Formats now in UTC at whole-second precision and parses it back with a UTC zone, so the
     * result is the current instant with milliseconds dropped.
     */
    fun getUTCdatetimeAsDate(): Date? {
        return stringDateToDate(getUTCdatetimeAsString1())
    }

    fun getUTCdatetimeAsString1(): String? {
        val sdf = SimpleDateFormat(DATE_FORMAT_UTC)
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
        return sdf.format(Date())
    }

    /**
     * Reads the string as UTC with DATE_FORMAT_UTC. Text that fails to parse returns null.
     */
    fun stringDateToDate(StrDate: String?): Date? {
        val dateToReturn: Date?
        val dateFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        dateToReturn = try {
            dateFormat.parse(StrDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        return dateToReturn
    }

    /**
     * Parses the text as UTC and prints it in the device zone, e.g. "2020-01-01 10:00:00" on a
     * UTC+5:30 device gives "2020-01-01 15:30:00". A parse failure returns an empty string.
     */
    @JvmStatic
    fun UTCToLocale(_12HourFormat: String): String {

        Log.e("param", ".." + _12HourFormat)
        val pstFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        pstFormat.timeZone = utcTZ

        val destFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        var dt2 = ""
        try {
            val dt = pstFormat.parse(_12HourFormat)
            dt2 = destFormat.format(dt)

        } catch (e1: ParseException) {
            e1.printStackTrace()
        }

        Log.e("param Converted ", "DT5::" + dt2)
        return dt2
    }


    /**
     * Formats now in the device zone, despite the pattern constant's name.
     */
    @JvmStatic
    fun getCurrentDate(): String {
        val date = Date()
        val format = SimpleDateFormat(DATE_FORMAT_UTC, Locale.US)
        return format.format(date)
    }
    /**
     * One formatter parses with formatFrom and then, after applyPattern, formats with formatTo.
     * Both steps use the device zone, so only the layout changes, not the instant.
     */
    @JvmStatic
    fun changeDateFormat(formatFrom: String, formatTo: String, dateString: String): String {
        val mSimpleDateFormat = SimpleDateFormat(formatFrom)
        val date: Date = try {
            mSimpleDateFormat.parse(dateString)
        } catch (e: Exception) {
            return formatFrom
        }
        mSimpleDateFormat.applyPattern(formatTo)
        return mSimpleDateFormat.format(date)
    }

    /**
     * The caller's pattern is printed for the current instant in UTC. convertUtcTime and
     * getCurrentDateInUtc use it with yyyy/MM/dd.
     */
    @JvmStatic
    fun getCurrentDateTimeInUtc(mFormatter: String): String? {
        val mDate = Date() //create a date object with current time
        val mDateFormatter = SimpleDateFormat(mFormatter) //set the formatter with your date format
        mDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        val mDateInUtcAsString = mDateFormatter.format(mDate) //format the date
        return mDateInUtcAsString
    }

    @JvmStatic
    fun getCurrentDateInUtc(): String? {
        return getCurrentDateTimeInUtc(_SDF_DATE)
    }


    /**
     * Inverse of UTCToLocale: device-zone text is printed as UTC. Empty input is returned
     * unchanged before parsing, and a parse failure gives an empty string.
     */
    @JvmStatic
    fun localetoUTC(_12HourFormat: String): String {

        Log.e("param", ".." + _12HourFormat)
        if (_12HourFormat.length==0) return _12HourFormat

        val pstFormat = SimpleDateFormat(DATE_FORMAT_UTC)

        val destFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        destFormat.timeZone = TimeZone.getTimeZone("UTC")
        var dt2 = ""
        try {
            val dt = pstFormat.parse(_12HourFormat)
            dt2 = destFormat.format(dt)

        } catch (e1: ParseException) {
            e1.printStackTrace()
        }

        Log.e("param Converted ", "DT6::" + dt2)
        return dt2
    }


    /**
     * Expects an ISO-style string with milliseconds and a literal Z, read as UTC, then printed in
     * reqFormat in the device zone. Any exception gives an empty string.
     */
    @JvmStatic
    fun convertUtcToLocalTime(inDate: String, reqFormat: String): String {

        var deviceformattedDT: String
        val inputFormat = SimpleDateFormat(_SDF_DATE_hyphen + "'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)

        try {
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val newDate = inputFormat.parse(inDate)

            val outputFormat = SimpleDateFormat(reqFormat, Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault()
            Log.v(TAG, "date:" + outputFormat.format(newDate))
            deviceformattedDT = outputFormat.format(newDate)


        } catch (e: Exception) {
            println(e)
            deviceformattedDT = ""

        }
        return deviceformattedDT
    }
    /**
     * Prints with "hh:mm a", so hours are two-digit 12-hour values such as "09:05 PM". Any
     * exception gives an empty string.
     */
    @JvmStatic
    fun convertUtcToLocalTime(inDate: String): String {

        Log.e("param", ".." + inDate)
        // Convert a UTC date or time to a local date:

        val zone = TimeZone.getDefault().displayName

        var deviceformattedDT: String
        val inputFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        var newDate: Date? = null

        try {

            inputFormat.timeZone = TimeZone.getTimeZone(zone)
            newDate = inputFormat.parse(inDate)

            val local_format = SimpleDateFormat("hh:mm a")
            Log.v(TAG, "date:" + local_format.format(newDate))
            deviceformattedDT = local_format.format(newDate)
            Log.e("param converted:::", ".." + deviceformattedDT)


        } catch (e: Exception) {
            Log.e(TAG, "date conversion excep:" + e.message)
            deviceformattedDT = ""
        }
        return deviceformattedDT
    }
  /**
   * Same as convertUtcToLocalTime(String) but with "h:mm a", so there is no leading zero, e.g.
   * "9:05 PM".
   */
  @JvmStatic
    fun convertUtcToLocalTime_h_mm_a(inDate: String): String {

        Log.e("param", ".." + inDate)
        // Convert a UTC date or time to a local date:

        val zone = TimeZone.getDefault().displayName

        var deviceformattedDT: String
        val inputFormat = SimpleDateFormat(DATE_FORMAT_UTC)
        var newDate: Date? = null

        try {


            inputFormat.timeZone = TimeZone.getTimeZone(zone)
            newDate = inputFormat.parse(inDate)

            val local_format = SimpleDateFormat("h:mm a")
            Log.v(TAG, "date:" + local_format.format(newDate))
            deviceformattedDT = local_format.format(newDate)
            Log.e("param converted:::", ".." + deviceformattedDT)


        } catch (e: Exception) {
            Log.e(TAG, "date conversion excep:" + e.message)
            deviceformattedDT = ""
        }
        return deviceformattedDT
    }

    /**
     * Returns nothing and only logs the UTC instant formatted with TIME_FORMAT in the device zone.
     * Unparseable input throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun convertUtcTime(dateStr:String){
        val inputFormat = SimpleDateFormat(_SDF_DATE_hyphen+"'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)

        var date: Date? = null
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        date=inputFormat.parse(dateStr)
        val outputFormat = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
        outputFormat.timeZone = TimeZone.getDefault()
        val formattedDate = outputFormat.format(date)
        Log.v(TAG, "formattedDate:$formattedDate")
    }

}
