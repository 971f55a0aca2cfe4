/*
 * Shows an image from a URL with Coil, clipped to the given shape, with a placeholder laid over it
 * until loading succeeds. One size resolver serves both as a layout modifier and as the request
 * size, so the image is decoded at the size the layout measures. A null or blank URL shows only
 * the placeholder and starts no request.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import coil3.request.ImageRequest

@Composable
fun ImisAsyncImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(ImisDimens.spacingNone),
    contentScale: ContentScale = ContentScale.Crop,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Remembered so the modifier and the request share the same resolver instance across
    // recompositions.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    val containerModifier = modifier.clip(shape).then(sizeResolver)

    // In this case no request is made and onState is never called.
    if (url.isNullOrBlank()) {
        ImisImagePlaceholder(modifier = containerModifier)
        return
    }

    // The request is rebuilt only when the URL or context changes.
    val request = remember(url, context) {
        ImageRequest.Builder(context)
            .data(url)
            .size(sizeResolver)
            .build()
    }

    // Reset to true whenever the URL changes, so a new image shows the placeholder until it loads.
    var isLoading by remember(url) { mutableStateOf(true) }

    Box(modifier = containerModifier) {
        // Any state other than Success, including Error, keeps the placeholder visible, so a
        // failed load ends with the placeholder shown. The caller's callback receives every state.
        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            onState = { state ->
                isLoading = state !is AsyncImagePainter.State.Success
                onState?.invoke(state)
            },
            alignment = Alignment.Center,
            contentScale = contentScale,
        )

        // Drawn after the image within the Box, so it covers the image.
        if (isLoading) {
            ImisImagePlaceholder(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Placeholder shown while an image is loading or unavailable.
 */
@Composable
fun ImisImagePlaceholder(
    modifier: Modifier = Modifier,
) {
    val colors = ImisColors
    Box(
        modifier = modifier.background(colors.surfaceLight),
        contentAlignment = Alignment.Center,
    ) {
        // The icon fills 38% of the box and is tinted at 45% alpha.
        Icon(
            painter = painterResource(R.drawable.ic_image_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.38f),
            tint = colors.onSurfaceVariant.copy(alpha = 0.45f)
        )
    }
}
