/*
 * Builds the pit radio HTML from plain strings. A start constant holds the stylesheet and the
 * bundled fonts, helper functions each return one block styled by a class in that stylesheet, and
 * an end constant closes the document. Callers join a start constant, any number of blocks and the
 * end constant, in that order. Values are put into the markup as given.
 */
package at.zaldano.android.ui.pitradio

import android.content.Context

import at.zaldano.android.R
import at.zaldano.android.data.event.model.ThumbnailSize
import at.zaldano.android.data.pitradio.PitRadioCategory
import at.zaldano.android.utils.LocalizationHelper

import org.threeten.bp.ZoneId

const val htmlTemplatePitRadioStart = "<html>" +
    "<head>" +
    "<meta charset='UTF-8'>" +
    "<meta name='viewport' content='width=device-width, initial-scale=1,maximum-scale=1,user-scalable=no'>" +
    "<style>" +
    "@font-face{font-family:'Bull-Regular';src:url('file:///android_res/font/bull_regular.otf') format('opentype');font-weight: 400;font-style: normal;}" +
    "@font-face{font-family:'Bull-Bold';src:url('file:///android_res/font/bull_bold.otf') format('opentype');font-weight: 400;font-style: normal;}" +
    "*{-webkit-touch-callout: none; -webkit-user-select: none;}" +
    "body{padding: 0; margin: 0; font-family: 'Bull-Regular'; font-size: 15px; color: #888888;}" +
    "h3{font-family: 'Bull-Bold'; font-size: 15px; color: #001d46; font-weight: normal;}" +
    "a, a:visited{color: #e40039; text-decoration: underline;}" +
    ".item{display: flex; flex-fow: row nowrap; align-items: stretch; margin-bottom: 20px; width: 100%;}" +
    ".category{flex: 0 0 4px; margin-right: 20px; background-color: #001d46; border-radius: 2px;}" +
    ".content{flex: 4 4 auto; order: 2;}" +
    ".title{float: left; margin-bottom: 10px;}" +
    ".title h3{padding: 0; margin: 0;}" +
    ".date{float: right; color: #001d46;}" +
    ".text{clear: both; margin-bottom: 15px;}" +
    ".media img {border-radius: 4px; margin-bottom: 10px;}" +
    "a, a:visited {color:#e40039;}" +
    "</style>" +
    "</head>" +
    "<body>"

// Variant of htmlTemplatePitRadioStart with a 15px body margin
const val htmlTemplatePitRadioStartWithTopMargin = "<html>" +
    "<head>" +
    "<meta charset='UTF-8'>" +
    "<meta name='viewport' content='width=device-width, initial-scale=1,maximum-scale=1,user-scalable=no'>" +
    "<style>" +
    "@font-face{font-family:'Bull-Regular';src:url('file:///android_res/font/bull_regular.otf') format('opentype');font-weight: 400;font-style: normal;}" +
    "@font-face{font-family:'Bull-Bold';src:url('file:///android_res/font/bull_bold.otf') format('opentype');font-weight: 400;font-style: normal;}" +
    "*{-webkit-touch-callout: none; -webkit-user-select: none;}" +
    "body{padding: 0; margin: 15px; font-family: 'Bull-Regular'; font-size: 15px; color: #888888;}" +
    "h3{font-family: 'Bull-Bold'; font-size: 15px; color: #001d46; font-weight: normal;}" +
    "a, a:visited{color: #e40039; text-decoration: underline;}" +
    ".item{display: flex; flex-fow: row nowrap; align-items: stretch; margin: 15px auto; width: 100%;}" +
    ".category{flex: 0 0 4px; margin-right: 20px; background-color: #001d46; border-radius: 2px;}" +
    ".content{flex: 4 4 auto; order: 2;}" +
    ".title{float: left; margin-bottom: 10px;}" +
    ".title h3{padding: 0; margin: 0;}" +
    ".date{float: right; color: #001d46;}" +
    ".text{clear: both; margin-bottom: 15px;}" +
    ".media img {border-radius: 4px; margin-bottom: 10px;}" +
    "</style>" +
    "</head>" +
    "<body>"

/**
 * A null category puts the text null into the inline style. A browser drops that as an invalid
 * colour, so the bar keeps the #001d46 from the .category rule.
 */
fun categoryHtml(eventTheme: PitRadioCategory?): String =
    "<div class='category' style='background-color:${eventTheme?.hexColor};'></div>"

/**
 * Closes the body and html elements opened by either start constant, so it must be the last piece
 * appended.
 */
const val htmlTemplatePitRadioEnd = "</body></html>"

/**
 * The title goes into an h3, which the h3 and .title h3 rules show in the bold font with no
 * margin.
 */
fun titleHtml(title: String): String =
    "<div class='title'><h3>$title</h3></div>"

/**
 * parseDateTime reads the raw date string. The short time difference is worked out in the
 * Europe/Vienna zone, whatever zone the device uses. The result fills the pit_radio_date_ago
 * format string, so the wording comes from the string resources.
 */
fun dateAgoHtml(context: Context, date: String): String =
    "<div class='date'>${context.getString(R.string.pit_radio_date_ago, LocalizationHelper.getLocalizedShortTimeDifference(context, LocalizationHelper.parseDateTime(date), ZoneId.of("Europe/Vienna")))}</div>"

fun textHtml(text: String): String =
    "<div class='text'>$text</div>"

/**
 * Only image.src is used. width='100%' stretches the picture across the content column whatever
 * thumbnail size is passed in.
 */
fun imageHtml(image: ThumbnailSize): String =
    "<div class='media'><img width='100%' src='${image.src}'/></div>"

/**
 * The wrapper has height 0 and padding-bottom 56.25%. Because a padding percentage is measured
 * against the width, this gives a 16:9 box (9 / 16 = 0.5625): a 320px-wide column yields a
 * 180px-high player. The absolutely positioned iframe fills that box with the YouTube embed page
 * for id.
 */
fun videoHtml(id: String): String =
    "<div class='media' style='width: 100%;'>\n" +
        "<div style='width: 100%; position: relative; padding-bottom: 56.25%; height: 0;'>\n" +
        "<iframe style='position: absolute; width: 100%; height: 100%; top: 0; left: 0; border: 0; border-radius: 4px;' src='https://www.youtube.com/embed/${id}' allowfullscreen></iframe>\n" +
        "</div>\n" +
        "</div>"

/**
 * The styles are inline rather than in the template stylesheet. They draw a full-width bordered
 * button, and the inline text-decoration:none overrides the underline the template gives links.
 */
fun ctaHtml(title: String, url: String): String =
    "<a href=\"${url}\" style=\"text-decoration:none; border-radius: 4px; border: solid 1px #e40039; display: block; text-align: center; font-family: 'Bull-Bold'; font-size: 15px; color: #e40039; padding: 14px 0;\">${title}</a>\n"
