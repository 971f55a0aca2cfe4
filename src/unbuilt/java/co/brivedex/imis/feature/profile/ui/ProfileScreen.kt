package co.brivedex.imis.feature.profile.ui

import app.support.StringResources
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.runtime.Composable

// اجزای ثابت صفحه پروفایل: عنوان و گزینه‌های انتخاب منبع آواتار (دوربین/گالری).

@Composable
private fun titleText()
{
    TextComponent(StringResources.string(R.string.profile_title))
}

@Composable
private fun takePhotoText()
{
    TextComponent(StringResources.string(R.string.profile_avatar_take_photo))
}

@Composable
private fun brandIcon()
{
    // The camera outline pairs with the take-photo text. The description is null because that text
    // labels the option.
    IconButtonComponent(ImisIcons.CameraOutline,
                        null,
                        tint = ImisColors.brand
    )
}

@Composable
private fun pickGalleryText()
{
    TextComponent(StringResources.string(R.string.profile_avatar_pick_gallery))
}

@Composable
private fun galleryIcon()
{
    // Decorative like the camera icon, with the same brand tint. The pick-gallery text supplies
    // the label.
    IconButtonComponent(ImisIcons.PersonOutline,
                        null,
                        tint = ImisColors.brand
    )
}
