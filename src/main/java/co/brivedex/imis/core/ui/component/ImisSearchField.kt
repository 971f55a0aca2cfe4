/*
 * Provides a single-line search field that is fully controlled by the caller. The text comes in as
 * value and every edit goes back through onValueChange, with no state held here. The keyboard
 * shows a search action, but no keyboardActions handler is passed, so the caller reacts to text
 * changes rather than to that key. The border is transparent until the field gains focus, then
 * turns brand-coloured, and the container stays white in every state.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.ImeAction

/**
 * A search icon sized by spacingXl and tinted in the muted variant colour.
 */
@Composable
internal fun searchFieldContent() {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        modifier = Modifier.size(ImisDimens.spacingXl),
        tint = ImisColors.onSurfaceVariant,
    )
}

/** فیلد جستجو */
@Composable
fun ImisSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    // The corner shape comes from the theme's medium shape, so it follows whatever the theme
    // defines.
    val shape = MaterialTheme.shapes.medium
    // Full width and padding are added after the caller's modifier, so the padding sits inside any
    // size the caller sets.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        placeholder = {
            Text(
                text = placeholder,
                color = ImisColors.onSurfaceVariant,
            )
        },
        leadingIcon = {
            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
        },
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = ImisColors.textH1,
            unfocusedTextColor = ImisColors.textH1,
            focusedContainerColor = ImisColors.surfaceWhite,
            unfocusedContainerColor = ImisColors.surfaceWhite,
            disabledContainerColor = ImisColors.surfaceWhite,
            focusedBorderColor = ImisColors.brand,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
        ),
    )
}
