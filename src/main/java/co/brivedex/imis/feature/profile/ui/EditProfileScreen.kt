/*
 * Renders the profile edit form from an EditProfileUiState and sends each user action out as an
 * EditProfileUiEvent, holding no form data of its own. EditProfileScreen shows either a loading
 * box or the scrolling form. The form's cards depend on whether the user is a company
 * representative. The date and region bottom sheets are composed whenever the state's picker flags
 * are set, so opening, closing, filtering and saving all take effect only when the state comes
 * back changed. While open, the date sheet keeps its own year, month and day, picked on three
 * snapping wheels that report their middle row, and returns one formatted string on save.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.presentation.EditProfileUiEvent
import co.brivedex.imis.feature.profile.presentation.EditProfileUiState
import co.brivedex.imis.feature.profile.util.ShamsiUtils
import androidx.compose.foundation.layout.RowScope
import co.brivedex.imis.core.ui.component.ImisIcons

/**
 * Stateless entry point: every value comes from state and every change leaves through onEvent, so
 * the caller must feed back a new state for any field edit, picker or save to show. Only the back
 * arrow bypasses events and calls onNavigateBack directly.
 */
@Composable
fun EditProfileScreen(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = {
                    Text(stringResource(R.string.edit_profile_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )

            // While loading, the whole form is replaced but the top bar stays, so back navigation
            // still works before the profile arrives.
            if (state.isLoading) {
                LoadingBox(modifier = Modifier.fillMaxSize())
            } else {
                ScreenContent(
                    state = state,
                    onEvent = onEvent
                )
            }
        }
    }

    // The sheets sit outside the Surface and are driven only by state flags. Their own close
    // actions just send Dismiss events, so a sheet stays on screen until the state clears its
    // flag.
    if (state.showDatePicker) {
        // On save, the sheet calls onConfirm and then onDismiss, so BirthDateChanged always
        // reaches the handler before DismissDatePicker.
        ShamsiDatePickerSheet(
            currentIsoDate = state.birthDate,
            onConfirm = { onEvent(EditProfileUiEvent.BirthDateChanged(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissDatePicker) }
        )
    }

    // Province and city share one sheet component and differ only in their list, loading flag,
    // search text and events. Choosing an item only sends ProvinceSelected; the sheet closes only
    // if the state then drops showProvincePicker.
    if (state.showProvincePicker) {
        RegionPickerSheet(
            title = stringResource(R.string.edit_profile_picker_province_title),
            regions = state.filteredProvinces,
            loading = state.isLoadingProvinces,
            search = state.provinceSearch,
            onSearchChanged = { onEvent(EditProfileUiEvent.ProvinceSearchChanged(it)) },
            onSelected = { onEvent(EditProfileUiEvent.ProvinceSelected(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissProvincePicker) }
        )
    }

    // Same sheet as the province picker, fed with the city list and the city search. It can only
    // be opened from a field that is enabled once a province is selected.
    if (state.showCityPicker) {
        RegionPickerSheet(
            title = stringResource(R.string.edit_profile_picker_city_title),
            regions = state.filteredCities,
            loading = state.isLoadingCities,
            search = state.citySearch,
            onSearchChanged = { onEvent(EditProfileUiEvent.CitySearchChanged(it)) },
            onSelected = { onEvent(EditProfileUiEvent.CitySelected(it)) },
            onDismiss = { onEvent(EditProfileUiEvent.DismissCityPicker) }
        )
    }
}

/**
 * Builds the scrolling form: an account card is always shown; company representatives then get a
 * company card, and everyone else gets a general card and a region card; a save button comes last.
 */
@Composable
private fun ScreenContent(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit
) {
    // verticalScroll comes before the paddings, so all of them lie inside the scrolled content.
    // They move with the form, and the extra spacing4xl bottom padding leaves room below the save
    // button when the form is scrolled to its end.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imisBottomSystemBarPadding()
            .padding(
                horizontal = ImisDimens.spacingLg,
                vertical = ImisDimens.spacingSm
            )
            .padding(bottom = ImisDimens.spacing4xl),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg)
    ) {
        ProfileCard(
            title = stringResource(R.string.edit_profile_section_account),
            content = {
                PersonalFieldsSection(state = state, onEvent = onEvent)
            }
        )

        // The two branches never show together. Province and city appear inside the company card
        // for representatives and in a separate region card for others, and both places send the
        // same events.
        if (state.isCompanyRepresentative) {
            ProfileCard(
                title = stringResource(R.string.edit_profile_section_company),
                content = {
                    CompanyFieldsSection(state = state, onEvent = onEvent)
                }
            )
        } else {
            ProfileCard(
                title = stringResource(R.string.edit_profile_section_general),
                content = {
                    BirthAndGenderSection(
                        state = state,
                        onEvent = onEvent
                    )
                }
            )

            ProfileCard(
                title = stringResource(R.string.edit_profile_section_region),
                content = {
                    RegionSection(
                        state = state,
                        onEvent = onEvent
                    )
                }
            )
        }
        // Save only sends EditProfileUiEvent.Save. Validation and the network call happen wherever
        // the event is handled, and isSaving drives the button's loading look.
        PrimaryButton(
            text = stringResource(R.string.edit_profile_save),
            onClick = { onEvent(EditProfileUiEvent.Save) },
            modifier = Modifier.fillMaxWidth(),
            loading = state.isSaving
        )
    }
}

/**
 * The content runs inside ProfileCard's Column, so these fields stack vertically and each Spacer
 * adds a spacingSm gap between two of them.
 */
@Composable
private fun PersonalFieldsSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit
) {
    ProfileTextField(
        label = stringResource(R.string.edit_profile_first_name),
        value = state.firstName,
        onValueChange = { onEvent(EditProfileUiEvent.FirstNameChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_last_name),
        value = state.lastName,
        onValueChange = { onEvent(EditProfileUiEvent.LastNameChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    // The mobile number is shown but cannot be edited: the field is disabled and its change
    // handler does nothing, so no event is ever sent for it.
    ProfileTextField(
        label = stringResource(R.string.edit_profile_mobile),
        value = state.mobile,
        onValueChange = { /* readonly */ },
        enabled = false,
        keyboardType = KeyboardType.Phone
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_email),
        value = state.email,
        onValueChange = { onEvent(EditProfileUiEvent.EmailChanged(it)) },
        keyboardType = KeyboardType.Email
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    // The referral code is display-only in the same way as the mobile field.
    ProfileTextField(
        label = stringResource(R.string.profile_edit_referral_code),
        value = state.referralCode,
        onValueChange = { /* readonly */ },
        enabled = false
    )
}

/**
 * Company representatives' fields. Province and city here behave exactly as in RegionSection, and
 * the national code reuses the same state value and event as the general section, under a
 * different label.
 */
@Composable
private fun CompanyFieldsSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit
) {
    ProfileTextField(
        label = stringResource(R.string.edit_profile_company_name),
        value = state.companyName,
        onValueChange = { onEvent(EditProfileUiEvent.CompanyNameChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    SelectableField(
        label = stringResource(R.string.edit_profile_province),
        value = state.selectedProvinceName.orEmpty(),
        hint = stringResource(R.string.edit_profile_pick_province),
        onClick = { onEvent(EditProfileUiEvent.ShowProvincePicker) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    // The city field stays disabled and shows a "pick province first" hint until
    // selectedProvinceId is set, so ShowCityPicker is never sent without a province.
    SelectableField(
        label = stringResource(R.string.edit_profile_city),
        value = state.selectedCityName.orEmpty(),
        hint = if (state.selectedProvinceId == null) {
            stringResource(R.string.edit_profile_pick_province_first)
        } else {
            stringResource(R.string.edit_profile_pick_city)
        },
        enabled = state.selectedProvinceId != null,
        onClick = { onEvent(EditProfileUiEvent.ShowCityPicker) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_company_phone),
        value = state.companyPhone,
        onValueChange = { onEvent(EditProfileUiEvent.CompanyPhoneChanged(it)) },
        keyboardType = KeyboardType.Phone
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_register_number),
        value = state.registerNumber,
        onValueChange = { onEvent(EditProfileUiEvent.RegisterNumberChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_economy_code),
        value = state.economyCode,
        onValueChange = { onEvent(EditProfileUiEvent.EconomyCodeChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_national_id),
        value = state.nationalCode,
        onValueChange = { onEvent(EditProfileUiEvent.NationalCodeChanged(it)) },
        keyboardType = KeyboardType.Number
    )
}

/**
 * Fields for users who are not company representatives. An empty birthDate leaves the field blank,
 * so its placeholder hint shows instead.
 */
@Composable
private fun BirthAndGenderSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit
) {
    SelectableField(
        label = stringResource(R.string.edit_profile_birth_date),
        value = state.birthDate,
        hint = stringResource(R.string.edit_profile_pick_birth_date),
        onClick = { onEvent(EditProfileUiEvent.ShowDatePicker) },
        trailingIcon = {
            Icon(Icons.Default.DateRange, contentDescription = null)
        }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    GenderSelector(
        gender = state.gender,
        onGenderChanged = { onEvent(EditProfileUiEvent.GenderChanged(it)) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    ProfileTextField(
        label = stringResource(R.string.edit_profile_national_code_required),
        value = state.nationalCode,
        onValueChange = { onEvent(EditProfileUiEvent.NationalCodeChanged(it)) },
        keyboardType = KeyboardType.Number
    )
}

/**
 * Province then city, with the same enable rule and hint switch as in CompanyFieldsSection.
 */
@Composable
private fun RegionSection(
    state: EditProfileUiState,
    onEvent: (EditProfileUiEvent) -> Unit
) {
    SelectableField(
        label = stringResource(R.string.edit_profile_province),
        value = state.selectedProvinceName.orEmpty(),
        hint = stringResource(R.string.edit_profile_pick_province),
        onClick = { onEvent(EditProfileUiEvent.ShowProvincePicker) }
    )

    Spacer(Modifier.height(ImisDimens.spacingSm))
    SelectableField(
        label = stringResource(R.string.edit_profile_city),
        value = state.selectedCityName.orEmpty(),
        hint = if (state.selectedProvinceId == null) {
            stringResource(R.string.edit_profile_pick_province_first)
        } else {
            stringResource(R.string.edit_profile_pick_city)
        },
        enabled = state.selectedProvinceId != null,
        onClick = { onEvent(EditProfileUiEvent.ShowCityPicker) }
    )
}

/**
 * gender is a string code: "1" selects the first chip and "2" the second. Tapping the chip that is
 * already selected sends null, which clears the choice. For example, with gender "1", tapping the
 * first chip sends null and tapping the second sends "2".
 */
@Composable
private fun GenderSelector(
    gender: String?,
    onGenderChanged: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        FieldLabel(stringResource(R.string.edit_profile_gender_label))
        Spacer(Modifier.height(ImisDimens.spacingSm))
        Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd)) {
            GenderChip(
                text = stringResource(R.string.edit_profile_gender_male),
                selected = gender == "1",
                onClick = { onGenderChanged(if (gender == "1") null else "1") }
            )
            GenderChip(
                text = stringResource(R.string.edit_profile_gender_female),
                selected = gender == "2",
                onClick = { onGenderChanged(if (gender == "2") null else "2") }
            )
        }
    }
}

@Composable
private fun GenderChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val bg = if (selected) ImisColors.brand else ImisColors.surfaceWhite
    val textColor = if (selected) ImisColors.surfaceWhite else ImisColors.textH1
    val borderColor = if (selected) ImisColors.brand else ImisColors.surfaceOutline
    // The clip comes before the border and background so both follow the rounded shape. The
    // padding comes after clickable, so the whole padded chip area takes taps.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(ImisDimens.spacingSm))
            .border(ImisDimens.borderThin, borderColor, RoundedCornerShape(ImisDimens.spacingSm))
            .background(bg)
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacing2xl, vertical = ImisDimens.spacing10),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * White rounded card with a title above the given content. Because the content is called inside
 * this Column, whatever it emits is stacked vertically below the title.
 */
@Composable
private fun ProfileCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ImisDimens.spacingSm))
            .background(ImisColors.surfaceWhite)
            .border(
                width = ImisDimens.borderThin,
                color = ImisColors.surfaceOutlineVariant,
                shape = RoundedCornerShape(ImisDimens.spacingSm)
            )
            .padding(ImisDimens.spacingMd)
    ) {
        Text(
            text = title,
            color = ImisColors.textGrey700,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(bottom = ImisDimens.spacingLg)
        )
        content()
    }
}

/* ───────── Field helpers ───────── */

@Composable
private fun ProfileTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    // Single-line input that hands every change straight to onValueChange. The value shown is
    // always the one passed in, so typing only appears once the caller updates it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true
    )
}

@Composable
private fun FieldLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        color = ImisColors.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
        modifier = modifier
    )
}

/**
 * A picker trigger styled as a text field. enabled only dims the border and switches the click
 * overlay on or off; the inner field is disabled either way.
 */
@Composable
private fun SelectableField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    hint: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    Box(modifier = modifier.fillMaxWidth()) {
        val icon: @Composable () -> Unit = trailingIcon ?: {
            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
        }
        // Disabled and read-only, the field never takes focus or opens a keyboard. Its disabled
        // colors are overridden so it looks like a normal field, and only when enabled is false is
        // the border dimmed to 0.38 alpha.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            readOnly = true,
            label = { Text(label) },
            placeholder = {
                Text(hint, color = ImisColors.onSurfaceVariant.copy(alpha = 0.6f))
            },
            trailingIcon = icon,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = ImisColors.textH1,
                disabledBorderColor = if (enabled) {
                    ImisColors.surfaceOutline
                } else {
                    ImisColors.surfaceOutline.copy(alpha = 0.38f)
                },
                disabledTrailingIconColor = ImisColors.onSurfaceVariant,
                disabledLabelColor = ImisColors.onSurfaceVariant,
                disabledPlaceholderColor = ImisColors.onSurfaceVariant.copy(alpha = 0.6f)
            )
        )
        // The text field itself is disabled, so this overlay takes the clicks.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(enabled = enabled, onClick = { onClick() })
        )
    }
}

/**
 * Lets the user pick a birth date on year, month and day wheels inside a bottom sheet, and returns
 * it through onConfirm as the string made by ShamsiUtils.format.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShamsiDatePickerSheet(
    currentIsoDate: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // When parse returns null, for example for an empty or unreadable date, the wheels start at
    // the current year, month 6 and day 15.
    val parts = ShamsiUtils.parse(currentIsoDate)
    val currentYear = ShamsiUtils.currentYear()
    val years = ShamsiUtils.years()
    // The sheet is composed only while showDatePicker is true, so these values are set afresh from
    // the birth date each time it opens. A change to currentIsoDate while the sheet is open does
    // not reset them.
    var selYear by remember { mutableIntStateOf(parts?.first ?: currentYear) }
    var selMonth by remember { mutableIntStateOf(parts?.second ?: 6) }
    var selDay by remember { mutableIntStateOf(parts?.third ?: 15) }
    // The day list depends only on the selected month, so changing the year never changes the
    // number of days offered.
    val daysInMonth = ShamsiUtils.daysInMonth(selMonth)
    val days = (1..daysInMonth).toList()

    // Clamp the day when the chosen month is shorter.
    LaunchedEffect(selMonth) {
        // Example: with day 31 selected and a month whose daysInMonth is 30, selDay drops to 30.
        // The day is not raised again when the user returns to a longer month.
        val maxDay = ShamsiUtils.daysInMonth(selMonth)
        if (selDay > maxDay) selDay = maxDay
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1
    ) {
        Column(modifier = Modifier.padding(bottom = ImisDimens.spacingSm)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd)
                    .border(ImisDimens.spacingNone, Color.Transparent, RectangleShape),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.edit_profile_edit_date),
                    style = MaterialTheme.typography.titleMedium
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Live preview of the current choice, zero-padded: year 1400, month 3 and day
                    // 7 read "1400/03/07".
                    Text(
                        text = "${selYear}/${"%02d".format(selMonth)}/${"%02d".format(selDay)}",
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.width(ImisDimens.spacingSm))
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(ImisDimens.spacing2xl)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            HorizontalDivider()
            Spacer(Modifier.height(ImisDimens.spacingSm))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacing4xl)
            ) {
                // If selYear is not in years, the wheel starts at index 0. Because each wheel
                // reports its starting row at once, selYear then becomes years[0].
                WheelPicker(
                    items = years.map { it.toString() },
                    selectedIndex = years.indexOf(selYear).coerceAtLeast(0),
                    onSelected = { selYear = years.getOrElse(it) { currentYear } },
                    modifier = Modifier.weight(1f)
                )
                // Wheel rows are zero-based and months one-based: row 0 sets month 1, and a month
                // outside 1..12 starts the wheel at row 0 or 11.
                WheelPicker(
                    items = ShamsiUtils.monthNames,
                    selectedIndex = (selMonth - 1).coerceIn(0, 11),
                    onSelected = { selMonth = it + 1 },
                    modifier = Modifier.weight(1f)
                )
                // The starting row is the day minus one, clamped to the current day list. An index
                // the list does not have falls back to day 1.
                WheelPicker(
                    items = days.map { it.toString() },
                    selectedIndex = (selDay - 1).coerceIn(0, days.lastIndex),
                    onSelected = { selDay = days.getOrElse(it) { 1 } },
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(Modifier.height(ImisDimens.spacingMd))
            // Only this button returns a date. Dismissing the sheet or tapping the close icon
            // sends just DismissDatePicker, so the picked values are dropped.
            Button(
                onClick = {
                    onConfirm(ShamsiUtils.format(selYear, selMonth, selDay))
                    onDismiss()
                },
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(ImisDimens.spacingSm),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand)
            ) {
                Text(stringResource(R.string.edit_profile_save))
            }
        }
    }
}

/**
 * Searchable list of regions in a bottom sheet. It filters nothing itself: regions must already
 * match search, and a tap only reports the region through onSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegionPickerSheet(
    title: String,
    regions: List<Region>,
    loading: Boolean,
    search: String,
    onSearchChanged: (String) -> Unit,
    onSelected: (Region) -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            // Controlled search box: the text shown is the search passed in, so each keystroke has
            // to return as new state before it appears.
            OutlinedTextField(
                value = search,
                onValueChange = onSearchChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = { Text(stringResource(R.string.edit_profile_picker_search_hint)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            HorizontalDivider()
            // The checks run in order, so a loading flag hides both the "no results" text and any
            // regions still in the list.
            when {
                loading -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size300),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = ImisColors.brand)
                }
                regions.isEmpty() -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size200),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.edit_profile_picker_no_results),
                        color = ImisColors.onSurfaceVariant
                    )
                }
                else -> LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ImisDimens.size400)
                ) {
                    // Each region is a clickable line of text. Tapping it calls onSelected and
                    // leaves the sheet open.
                    itemsIndexed(regions) { _, region ->
                        Text(
                            text = region.title,
                            modifier = Modifier.clickable { onSelected(region) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Vertical wheel with snapping scroll that reports the row shown in its middle as the selection.
 * selectedIndex only sets the starting scroll position and is not read after the first
 * composition.
 */
@Composable
private fun WheelPicker(
    items: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val itemHeight = ImisDimens.iconButtonXl
    // Example: with 31 items and selectedIndex 40, the wheel starts at row 30. With no items,
    // lastIndex is -1, which is raised to 0, so the start is row 0.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedIndex.coerceIn(0, items.lastIndex.coerceAtLeast(0))
    )
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Reports every change of the first visible row as a selection, so scrolling alone updates the
    // caller's state; indexes outside the list, which can appear when the list is empty, are
    // ignored. The effect is keyed on the list state only, so it reads the latest list and lambda.
    val currentItems by rememberUpdatedState(items)
    val currentOnSelected by rememberUpdatedState(onSelected)
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index -> if (index in currentItems.indices) currentOnSelected(index) }
    }
    // With two rows of padding above, the first visible item sits in the middle row.
    val centerIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Five rows are visible and two rows of padding sit above and below the list, so both the
    // first and the last item can scroll into the middle row.
    Box(modifier = modifier.height(itemHeight * 5)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = itemHeight * 2),
            flingBehavior = flingBehavior
        ) {
            itemsIndexed(items) { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item,
                        color = if (index == centerIndex) ImisColors.brand else ImisColors.textH1
                    )
                }
            }
        }
        // This divider and the next, two and three rows from the top, mark the upper and lower
        // edges of the middle row that holds the selection.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = itemHeight * 2),
            color = ImisColors.surfaceOutlineVariant
        )
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = itemHeight * 3),
            color = ImisColors.surfaceOutlineVariant
        )
    }
}

// اجزای ثابت صفحه ویرایش پروفایل: نوار بالا (بستن/بازگشت/عنوان)، آیکن‌های فیلد تاریخ
// و انتخابگر، جستجوی انتخابگر و متن دکمه ذخیره.
@Composable
private fun closeButton()
{
    Icon(ImisIcons.Close,
                        stringResource(R.string.common_close),
                        tint = ImisColors.stateErrorDark
    )
}

@Composable
private fun RowScope.saveButton()
{
    Text(stringResource(R.string.edit_profile_save),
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
    Text(stringResource(R.string.edit_profile_title))
}

@Composable
private fun backButton()
{
    Icon(Icons.AutoMirrored.Filled.ArrowBack,
                        stringResource(R.string.common_back)
    )
}

@Composable
private fun dateRangeIcon()
{
    Icon(
        Icons.Filled.DateRange,
        null,
    )
}

@Composable
private fun keyboardArrowDownIcon()
{
    Icon(
        Icons.Filled.KeyboardArrowDown,
        null,
    )
}

@Composable
private fun searchIcon()
{
    Icon(ImisIcons.Search,
                        null
    )
}

@Composable
private fun searchText()
{
    Text(stringResource(R.string.edit_profile_picker_search))
}
