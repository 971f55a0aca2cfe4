/*
 * Shows a map image for one coordinate, fetched from a Neshan static-image URL, or renders nothing
 * when the key is blank or LocalNeshanEnabled is off. The URL is built once per set of inputs and
 * given to ImisAsyncImage, which fills a clipped box of the requested height. Two optional
 * overlays sit on top of the image. A centre pin appears only when no marker is sent to the API
 * and showLabel is true. A directions chip, controlled by showMarker, opens the coordinate in an
 * external map app.
 */
package co.brivedex.imis.core.ui.component

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Static map preview via Neshan static image API.
 * Renders nothing when the key is blank or [LocalNeshanEnabled] is false.
 * The directions chip opens a geo: intent, falling back to Google Maps on the web.
 */
@Composable
fun NeshanStaticMap(
    latitude: Double,
    longitude: Double,
    neshanApiKey: String,
    modifier: Modifier = Modifier,
    height: Dp = ImisDimens.size200,
    zoom: Int = 15,
    switchCase: String = "light",
    markers: String?  = "red",
    showMarker: Boolean = true,
    showLabel: Boolean = true,
) {
    // The early return happens before LocalContext or remember are read, so a disabled map adds no
    // layout space and makes no network request.
    if (neshanApiKey.isBlank() || !LocalNeshanEnabled.current) return
    val context = LocalContext.current
    // The keys are every input the URL uses, so the URL is rebuilt only when one of them changes.
    // Zoom is clamped, so 22 becomes 19 and 3 becomes 5. switchCase is sent as both type and
    // style. The requested size is always 800×400 whatever the Dp height, and ContentScale.Crop
    // fills the box.
    val url = remember(latitude, longitude, neshanApiKey, zoom, switchCase, markers) {
        val builder = Uri.Builder()
            .scheme("https")
            .authority("api.neshan.org")
            .path("/v5/static")
            .appendQueryParameter("key", neshanApiKey)
            .appendQueryParameter("type", switchCase)
            .appendQueryParameter("style", switchCase)
            .appendQueryParameter("zoom", zoom.coerceIn(5, 19).toString())
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
            .appendQueryParameter("width", "800")
            .appendQueryParameter("height", "400")
        // A null or blank markers value leaves out the marker parameter entirely. The overlay
        // check further down uses the same condition, so the two cases match.
        if (!markers.isNullOrBlank()) {
            builder.appendQueryParameter("marker", markers)
        }
        builder.build().toString()
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(ImisDimens.spacingMd)),
    ) {
        ImisAsyncImage(
            url = url,
            contentDescription = stringResource(R.string.map_static_content_description),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Without a marker in the static image, overlay a pin at the center instead
        if (showLabel &&  markers.isNullOrBlank()) {
            // The upward offset of spacingMd lifts the icon so its lower point, not its middle,
            // sits near the box centre.
            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = -ImisDimens.spacingMd)
                    .size(ImisDimens.spacing3xl),
                tint = Color(0xFFE53935),
            )
        }
        if (showMarker) {
            // The lambda is remembered per coordinate and context, so clickable gets the same
            // instance across recompositions.
            val openDirections = remember(latitude, longitude, context) {
                {
                    // The coordinate is repeated in q so map apps place a pin. For example, 35.7,
                    // 51.4 becomes geo:35.7,51.4?q=35.7,51.4.
                    val gmapUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmapUri)
                    // resolveActivity returns null when no installed app handles geo: URIs. In
                    // that case the browser URL is opened instead.
                    if (mapIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(mapIntent)
                    } else {
                        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com?q=$latitude,$longitude"))
                        context.startActivity(webIntent)
                    }
                }
            }
            // The outer padding keeps the chip away from the corner. The inner padding comes after
            // background and clickable, so the coloured, tappable area includes the space around
            // the text.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(ImisDimens.spacingSm)
                    .clip(RoundedCornerShape(ImisDimens.spacingSm))
                    .background(ImisColors.brand)
                    .clickable(onClick = openDirections)
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6),
            ) {
                Text(
                    text = stringResource(R.string.map_static_directions),
                    style = MaterialTheme.typography.labelMedium,
                    color = ImisColors.surfaceWhite,
                )
            }
        }
    }
}
