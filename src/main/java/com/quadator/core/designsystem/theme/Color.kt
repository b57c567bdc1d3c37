/*
 * Defines the app's colour palette as Compose Color constants and builds two Material 3
 * ColorSchemes and two BlendiarmusColors sets from them, one of each for light and one for dark.
 * Each hex literal is read as 0xAARRGGBB, so the top byte is opacity and FF means fully opaque.
 * Most raw colours are private, so only the four assembled values and the few public colours can
 * be read outside this file. Top-level initializers run in the order written, so every raw colour
 * must stay above the schemes and sets that read it.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// White and Black Colors
val White = Color(0xFFFFFFFF)
/**
 * Read only by the light set's textClose; the dark set passes the public White there instead.
 */
private val Black = Color(0xFF000000)

// Blue Colors
private val LightBlue = Color(0xFFD8EFFF)  // D8EFFF | 100%
/**
 * In this file, this and the other blue-group colours (MediumGray and BackgroundPrimary included)
 * feed only the Blendiarmus sets, and the light and dark sets take the very same ones.
 */
private val LavenderMist = Color(0xFFDCEAFF)  // DCEAFF | 100%
private val AliceBlue = Color(0xFFEDF5FF)  // EDF5FF | 100%
/**
 * Alpha 0x33 is 51 of 255, about 20%, so only a faint grey shows; both sets use it as
 * dropShadowStart.
 */
private val MediumGray = Color(0x33787878)  // 787878 | 20%
/**
 * Holds the same value as DarkTextTertiary but is a separate val, so editing one leaves the other
 * unchanged.
 */
private val BackgroundPrimary = Color(0xFF121212)  // 121212 | 100%
/**
 * Shares RGB 2D81F7 with AccentBlue; alpha 0x17 is 23 of 255, about 9%, so it shows as a pale tint
 * of that blue.
 */
private val TransParentBlue = Color(0x172D81F7)  // 2D81F7 | 9%
private val SoftBlue = Color(0xFF4F4FE3)  // 4F4FE3 | 100%
/**
 * Public, so code outside this file can read it directly as well as through laiveBrdColor.
 */
val SoftCyanBlue = Color(0xFF70AAFC)  // 70AAFC | 100%

// Grey Colors
val GreyVariant6 = Color(0xFFE9EEF2)   // E9EEF2 | 100%
/**
 * Alpha 0x14 is 20 of 255, about 8%; both sets pass it as grayTransparent.
 */
private val GreyOverlay08 = Color(0x14767680)  // 767680 | 8%

// Light Base Colors
val LightBase0 = Color(0xFFF7F9FB)      // F7F9FB | 100%
/**
 * Same value as White but kept separate; it supplies surface and surfaceVariant in the light
 * scheme and fg1 in the light set.
 */
private val LightBase1 = Color(0xFFFFFFFF)      // FFFFFF | 100%
/**
 * Fills primary, primaryContainer, secondary and secondaryContainer in the light scheme, so those
 * four roles change together when this changes; it is also the light fgFill.
 */
private val LightBaseFill = Color(0xFF3C4852)   // #3C4852 | 100%
private val LightBaseToast = Color(0xFFFFD8D8)  // FFD8D8 | 100%

// Dark Base Colors
private val DarkBase0 = Color(0xFF242526)       // #242526 | 100%
private val DarkBase1 = Color(0xFF2A2B2D)       // #2A2B2D | 100%
/**
 * The dark scheme's counterpart to LightBaseFill: a near-white fill where the light scheme uses a
 * dark one, with the near-black DarkTextTertiary as its content colour.
 */
private val DarkBaseFill = Color(0xFFF8F8F8)    // #F8F8F8 | 100%
private val DarkBaseToast = Color(0xFF5E2F2F)   // #5E2F2F | 100%

// Text Primary, Secondary, and Tertiary Colors
val LightTextPrimary = Color(0xFF3C4852)      // 3C4852 | 100%
/**
 * Serves as onBackground and onSurface in the dark scheme and as textPrimary in the dark set.
 */
private val DarkTextPrimary = Color(0xFFF4F4F3)       // F4F4F3| 100%
/**
 * Same value as LightIconSecondary but a separate val, so text and icon greys can be tuned apart.
 */
private val LightTextSecondary = Color(0xFF7A8B94)    // 7A8B94 | 100%
private val DarkTextSecondary = Color(0xFFA2A0A2)     // A2A0A2 | 100%
/**
 * This white is the content color for the primary, secondary, error and surfaceVariant roles in
 * LightDefaultColorScheme, as well as the textTertiary slot.
 */
val LightTextTertiary = Color(0xFFFFFFFF)     // FFFFFF | 100%
/**
 * This near-black is the content color for the primary, secondary, error and surfaceVariant roles
 * in DarkDefaultColorScheme, as well as the dark textTertiary slot.
 */
private val DarkTextTertiary = Color(0xFF121212)      // 121212 | 100%
/**
 * Public and not read by any scheme or set in this file.
 */
val LetterColor10 = Color(0xFF27B772)         // 27B772 | 100%
/**
 * Passed as backArrow in both the light and the dark set.
 */
private val LightGreyEEE = Color(0xFFEEEEEE)          // EEEEEE | 100%
private val LightTextToast = Color(0xFFD84141)        // D84141 | 100%
private val DarkTextToast = Color(0xFFFFA5A5)         // FFA5A5 | 100%

// Supporting Divider Colors
private val LightSupportingDivider = Color(0xFFE9EEF2)  //E9EEF2 | 100%
/**
 * Each divider colour is both the Material outline and the set's supportingDivider, so one edit
 * changes both.
 */
private val DarkSupportingDivider = Color(0xFF424244)   //424244 | 100%

// Supporting Overlay Colors
private val LightSupportingOverlay = Color(0x80000000)  //80000000 OR 000000 | 50%
/**
 * Alpha 0x80 is 128 of 255, about 50%, while 0xCC is 204 of 255, exactly 80%, so the dark overlay
 * dims more than the light one.
 */
private val DarkSupportingOverlay = Color(0xCC000000)   //CC000000 OR 000000 | 80%
/**
 * Alpha 0x14 is 20 of 255, about 8%; both sets pass it as directorytextcolor.
 */
private val ShadowLow = Color(0x14000000)        // 14000000 OR 000000 | 8%

// Supporting Primary Focus Colors
private val LightSupportingPrimaryFocus = Color(0xFF1E2429)  //1E2429 | 100%
private val DarkSupportingPrimaryFocus = Color(0xFFDADADA)   //DADADA | 100%

// Supporting Green Colors
private val LightSupportingGreenFocus = Color(0xFF009965)   // 009965 | 100%
private val DarkSupportingGreenFocus = Color(0xFF009965)    //009965 | 100%

// Supporting Blue Colors
private val LightSupportingBlueFocus = Color(0xFF086FFF)    //086FFF | 100%
private val DarkSupportingBlueFocus = Color(0xFF086FFF)     //086FFF | 100%

// Supporting Red Colors
private val LightSupportingRedBorderFocus = Color(0xFFFEF5F5)  //FEF5F5 | 100%
private val DarkSupportingRedBorderFocus = Color(0xFF251C1C)   //251C1C | 100%
private val LightSupportingRedFillFocus = Color(0xFFC53D3D)    //C53D3D | 100%
private val DarkSupportingRedFillFocus = Color(0xFFC53D3D)     //C53D3D | 100%

// Supporting Search Colors
private val LightSupportingSearchFocus = Color(0xFFFDF2CD)    //FDF2CD | 100%
private val DarkSupportingSearchFocus = Color(0xFF6D6343)     //6D6343 | 100%

//Accent Colors
private val UnaHomeGradientLow = Color(0xFFFAF1E7)   // FAF1E7 | 100%
/**
 * Same value as FeatureDoubtsSolutions, but the two are independent vals.
 */
val AccentGreen = Color(0xFF08BD80)          // 08BD80 | 100%
val AccentBlue = Color(0xFF2D81F7)           // 2D81F7 | 100%
/**
 * The one red shared everywhere here: error in both Material schemes and textErrorRed in both
 * sets.
 */
val AccentRed = Color(0xFFEB5757)            // EB5757 | 100%
val AccentOrange = Color(0xFFFFAD3B)         // FFAD3B | 100%
val AccentGrey = Color(0xFFF2F2F7)           // F2F2F7 | 100%
/**
 * Alpha 0x1F is 31 of 255, about 12%; both sets pass it as backIconForHome.
 */
private val HomeBackIconColor = Color(0x1F767680)    // 767680 | 12%

//Feature Colors
val FeatureLiveMentorship = Color(0xFF408CF7)   // 408CF7 | 100%
val FeatureDoubtsSolutions = Color(0xFF08BD80)  // 08BD80 | 100%
val FeatureLiveClass = Color(0xFFF67474)        // F67474 | 100%
val FeatureNotes = Color(0xFFFDB4D8)            // FDB4D8 | 100%
val FeatureOtherCourses = Color(0xFF8698A6)     // 8698A6 | 100%
val FeaturePractice = Color(0xFF9875FF)         // 9875FF | 100%
val FeatureSyllabus = Color(0xFF199AA2)         // 199AA2 | 100%
val FeatureTest = Color(0xFF49BBDE)             // 49BBDE | 100%

//Icon Colors
private val LightIconPrimary = Color(0xFF3C4852)        // 3C4852 | 100%
private val DarkIconPrimary = Color(0xFFFFFFFF)         // FFFFFF | 100%
private val LightIconSecondary = Color(0xFF7A8B94)      // 7A8B94 | 100%
private val DarkIconSecondary = Color(0xFFA2A0A2)       // A2A0A2 | 100%
/**
 * Public; the sets' backArrow field takes LightGreyEEE, not this value.
 */
val backarrow = Color(0xFFE4E4E5)               // E4E4E5 | 100%
/**
 * Both sets pass it as quizheader.
 */
private val LightGrayColor = Color(0xFFCCCCCC)          //  CCCCCC | 100%

// --- Light Theme Colors ---
val LightDefaultColorScheme: ColorScheme = lightColorScheme(
    // --- Primary Colors ---
    primary = LightBaseFill,
    onPrimary = LightTextTertiary,
    primaryContainer = LightBaseFill,
    onPrimaryContainer = LightTextTertiary,

    // --- Secondary Colors ---
    secondary = LightBaseFill,
    onSecondary = LightTextTertiary,
    secondaryContainer = LightBaseFill,
    onSecondaryContainer = LightTextTertiary,

    // --- Background & Surface Colors ---
    background = LightBase0,
    onBackground = LightTextPrimary,
    surface = LightBase1,
    onSurface = LightTextPrimary,
    surfaceVariant = LightBase1,
    onSurfaceVariant = LightTextTertiary,

    // --- Error Colors ---
    error = AccentRed,
    onError = LightTextTertiary,

    // --- Outline ---
    outline = LightSupportingDivider
)

// --- Dark Theme Colors ---
val DarkDefaultColorScheme: ColorScheme = darkColorScheme(
    // --- Primary Colors ---
    primary = DarkBaseFill,
    onPrimary = DarkTextTertiary,
    primaryContainer = DarkBaseFill,
    onPrimaryContainer = DarkTextTertiary,

    // --- Secondary Colors ---
    secondary = DarkBaseFill,
    onSecondary = DarkTextTertiary,
    secondaryContainer = DarkBaseFill,
    onSecondaryContainer = DarkTextTertiary,

    // --- Background & Surface Colors ---
    background = DarkBase0,
    onBackground = DarkTextPrimary,
    surface = DarkBase1,
    onSurface = DarkTextPrimary,
    surfaceVariant = DarkBase1,
    onSurfaceVariant = DarkTextTertiary,

    // --- Error Colors ---
    error = AccentRed,
    onError = DarkTextTertiary,

    // --- Outline ---
    outline = DarkSupportingDivider
)

/**
 * Arguments are named, so their order does not matter; each field takes a palette constant from
 * this file, and textTertiary here is the same white the light Material scheme uses for its
 * on-colours.
 */
val lightBlendiarmusCustomColors: BlendiarmusColors = BlendiarmusColors(
    fg1 = LightBase1,
    fg0 = LightBase0,
    fgFill = LightBaseFill,
    textPrimary = LightTextPrimary,
    textSecondary= LightTextSecondary,
    textTertiary= LightTextTertiary,
    supportingDivider = LightSupportingDivider,
    supportingOverlay = LightSupportingOverlay ,
    supportingPrimaryFocus = LightSupportingPrimaryFocus,
    supportingGreenFocus = LightSupportingGreenFocus,
    supportingBlueFocus = LightSupportingBlueFocus,
    supportingRedBorderFocus = LightSupportingRedBorderFocus,
    supportingRedFillFocus = LightSupportingRedFillFocus,
    supportingSearchFocus = LightSupportingSearchFocus,
    iconColor1=LightIconPrimary,
    iconColor2=LightIconSecondary,
    textClose = Black,
    textErrorRed=AccentRed,
    textToastBgColor = LightBaseToast,
    textToast=LightTextToast,
    backArrow = LightGreyEEE,
    bannerBackground = LightBlue,
    dropShadowStart = MediumGray,
    tabBackgroundColor = BackgroundPrimary,
    lightblueColor = TransParentBlue,
    bgColor=LavenderMist,
    bottombgColor=AliceBlue,
    headingColor=SoftBlue,
    directorytextcolor=ShadowLow,
    UnaHomeGradientLow=UnaHomeGradientLow,
    backIconForHome=HomeBackIconColor,
    quizheader=LightGrayColor,
    grayTransparent =GreyOverlay08,
    laiveBrdColor=SoftCyanBlue,
)
/**
 * From textErrorRed onward, every argument except textClose, textToastBgColor and textToast names
 * the same constant as the light set, so changing one of those shared colours changes both themes.
 */
val darkBlendiarmusCustomColors : BlendiarmusColors = BlendiarmusColors(
    fg1= DarkBase1,
    fg0= DarkBase0,
    fgFill= DarkBaseFill,
    textPrimary= DarkTextPrimary,
    textSecondary= DarkTextSecondary,
    textTertiary= DarkTextTertiary,
    supportingDivider= DarkSupportingDivider,
    supportingOverlay= DarkSupportingOverlay,
    supportingPrimaryFocus= DarkSupportingPrimaryFocus,
    supportingGreenFocus= DarkSupportingGreenFocus,
    supportingBlueFocus= DarkSupportingBlueFocus,
    supportingRedBorderFocus= DarkSupportingRedBorderFocus,
    supportingRedFillFocus= DarkSupportingRedFillFocus,
    supportingSearchFocus= DarkSupportingSearchFocus,
    iconColor1=DarkIconPrimary,
    iconColor2=DarkIconSecondary,
    textClose = White,
    textErrorRed=AccentRed,
    textToastBgColor = DarkBaseToast,
    textToast=DarkTextToast,
    backArrow = LightGreyEEE,
    bannerBackground = LightBlue,
    dropShadowStart = MediumGray,
    tabBackgroundColor = BackgroundPrimary,
    lightblueColor = TransParentBlue,
    bgColor=LavenderMist,
    bottombgColor=AliceBlue,
    headingColor=SoftBlue,
    directorytextcolor=ShadowLow,
    UnaHomeGradientLow=UnaHomeGradientLow,
    backIconForHome=HomeBackIconColor,
    quizheader=LightGrayColor,
    grayTransparent =GreyOverlay08,
    laiveBrdColor=SoftCyanBlue,
)
