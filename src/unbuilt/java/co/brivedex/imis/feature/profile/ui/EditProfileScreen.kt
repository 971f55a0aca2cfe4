package co.brivedex.imis.feature.profile.ui

import app.support.ArrowIcons
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// اجزای ثابت صفحه ویرایش پروفایل: نوار بالا (بستن/بازگشت/عنوان)، آیکن‌های فیلد تاریخ
// و انتخابگر، جستجوی انتخابگر و متن دکمه ذخیره.
@Composable
private fun closeButton()
{
    // Tinted with the error colour so closing without saving stands apart from the neutral back
    // arrow.
    IconButtonComponent(ImisIcons.Close,
                        StringResources.string(R.string.common_close),
                        tint = ImisColors.stateErrorDark
    )
}

@Composable
private fun RowScope.saveButton()
{
    TextComponent(StringResources.string(R.string.edit_profile_save),
                  modifier =
                  Modifier.padding(
                      vertical =
                      ImisDimens.spacingXs
                  ),
                  
    )
}

@Composable
private fun titleText()
{
    TextComponent(StringResources.string(R.string.edit_profile_title))
}

@Composable
private fun backButton()
{
    IconButtonComponent(ArrowIcons.backArrow(),
                        StringResources.string(R.string.common_back)
    )
}

@Composable
private fun dateRangeIcon()
{
    // A null description marks this icon as decorative, so accessibility services skip it. The
    // field's own label has to carry the meaning.
    IconButtonComponent(
        Icons.Filled.DateRange,
        null,
    )
}

@Composable
private fun keyboardArrowDownIcon()
{
    // Decorative like the date icon. It only hints that the field opens a picker.
    IconButtonComponent(
        Icons.Filled.KeyboardArrowDown,
        null,
    )
}

@Composable
private fun searchIcon()
{
    // No description is given, so the search text next to it serves as the accessible label.
    IconButtonComponent(ImisIcons.Search,
                        null
    )
}

@Composable
private fun searchText()
{
    TextComponent(StringResources.string(R.string.edit_profile_picker_search))
}
