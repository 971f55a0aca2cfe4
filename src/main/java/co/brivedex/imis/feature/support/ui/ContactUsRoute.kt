/*
 * Builds the contact screen as two tabs over one ContactUsViewModel. The info tab shows the
 * support details loaded by the model. The form tab sends a message with an optional image.
 * ContactUsRoute collects the model's state, turns its one-off effects into snackbar messages, and
 * owns the selected tab and the system file picker. Form edits go to the model as ContactUsUiEvent
 * values, a picked file is reported through onFileSelected, and submitting hands the model the
 * content resolver. Validation results come from the state; this file only decides when each error
 * becomes visible.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.support.presentation.ContactUsUiEffect
import co.brivedex.imis.feature.support.presentation.ContactUsUiEvent
import co.brivedex.imis.feature.support.presentation.ContactUsUiState
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel

@Composable
fun tabInfo() {
    Text(text = stringResource(R.string.contact_tab_info))
}

@Composable
fun tabForm() {
    Text(text = stringResource(R.string.contact_tab_form))
}

@Composable
fun firstName() {
    Text(text = stringResource(R.string.contact_form_first_name))
}

@Composable
fun lastName() {
    Text(text = stringResource(R.string.contact_form_last_name))
}

@Composable
fun mobile() {
    Text(text = stringResource(R.string.contact_form_mobile))
}

@Composable
fun email() {
    Text(text = stringResource(R.string.contact_form_email))
}

@Composable
fun topic() {
    Text(text = stringResource(R.string.contact_form_topic))
}

@Composable
fun message() {
    Text(text = stringResource(R.string.contact_form_message))
}

@Composable
fun mobileRequired() {
    Text(text = stringResource(R.string.validation_iran_mobile_required))
}

@Composable
fun mobileInvalid() {
    Text(text = stringResource(R.string.validation_iran_mobile_invalid))
}

@Composable
fun emailInvalid() {
    Text(text = stringResource(R.string.contact_form_email_invalid))
}

@Composable
fun topicRequired() {
    Text(text = stringResource(R.string.contact_form_topic_required))
}

@Composable
fun contactTitle() {
    Text(text = stringResource(R.string.contact_title))
}

@Composable
fun contactBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
fun ContactUsRoute(
    onNavigateBack: () -> Unit,
    model: ContactUsViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    // Selected tab index, 0 for info and 1 for the form. It is held with remember only, so it is
    // not kept when the activity is recreated, and the screen then opens on the info tab again.
    var tab by remember { mutableIntStateOf(0) }

    // GetContent opens the system picker and passes null to the callback when the user cancels,
    // which onFileSelected ignores. The launcher is registered here at route level, so it stays
    // registered while the tabs swap the form in and out.
    val filePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri -> onFileSelected(context, model, uri) }

    // Errors use the long snackbar with the model's own message, while a successful send shows the
    // localized sent text.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is ContactUsUiEffect.ShowError -> snackbar.showLong(effect.message)
            ContactUsUiEffect.SendSuccess -> snackbar.show(context.getString(R.string.contact_form_sent))
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.contact_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            // Both tabs read the same model state, so form input is kept when the user switches to
            // the info tab and back.
            TabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.contact_tab_info)) })
                Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.contact_tab_form)) })
            }
            if (tab == 0) {
                // weight(1f) gives the tab body all the height left below the app bar and the tab
                // row.
                ContactInfoTab(
                    state = state,
                    onRetry = { model.onEvent(ContactUsUiEvent.LoadInfo) },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
            } else {
                ContactFormContent(
                    state = state,
                    onEvent = model::onEvent,
                    onFilePick = { filePicker.launch("image/*") },
                    onSubmit = { submitWithAttachment(model, context) },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
            }
        }
    }
}

@Composable
private fun ContactInfoTab(
    state: ContactUsUiState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of the branches matters: loading wins over an error, and an error wins over
    // content. HTML content is used only when it is non-blank; otherwise the structured fields are
    // shown, including when info itself is null.
    when {
        state.isLoadingInfo -> LoadingBox(modifier.fillMaxSize())
        state.infoError != null -> ErrorView(state.infoError, onRetry, modifier.fillMaxSize())
        // A null info and a null htmlContent both make this guard false. orEmpty below only
        // satisfies the non-null parameter, because the text is already known to be non-blank
        // here.
        !state.info?.htmlContent.isNullOrBlank() -> ImisHtmlWebView(
            state.info?.htmlContent.orEmpty(),
            modifier.fillMaxSize(),
            stringResource(R.string.html_color_contact),
        )
        else -> ContactInfoFallback(state, modifier.fillMaxSize())
    }
}

@Composable
private fun ContactInfoFallback(
    state: ContactUsUiState,
    modifier: Modifier = Modifier,
) {
    // Each line below appears only when its field is non-null, so a null info gives an empty
    // scrollable column.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(ImisDimens.spacingLg)
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {
        state.info?.title?.let { Text(it, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold) }
        state.info?.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = ImisColors.onSurfaceVariant) }
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission.
        state.info?.phone?.let { phone ->
            Text(
                stringResource(R.string.contact_phone_prefix, phone),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) },
            )
        }
        state.info?.email?.let { mail ->
            Text(
                stringResource(R.string.contact_email_prefix, mail),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.clickable {
                    // If no installed app handles mailto, the ActivityNotFoundException is caught
                    // and the tap does nothing.
                    try {
                        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
                    } catch (_: ActivityNotFoundException) {
                    }
                },
            )
        }
        state.info?.address?.let { Text(stringResource(R.string.contact_address_prefix, it), style = MaterialTheme.typography.bodyLarge) }
    }
}

/**
 * Stateless form body: every field shows a state value and reports edits through onEvent, so text
 * changes appear only after the model updates the state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContactFormContent(
    state: ContactUsUiState,
    onEvent: (ContactUsUiEvent) -> Unit,
    onFilePick: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Some errors wait for a submit attempt, because they are gated by showValidationErrors. Email
    // and phone format errors show as soon as the field is non-blank. For example, a phone of "12"
    // with isPhoneValid false is flagged while typing. An empty phone is flagged only after a
    // submit attempt, and a blank email is never flagged.
    val showErrors = state.showValidationErrors
    val subjectError = showErrors && !state.isSubjectValid
    val showEmailInvalidError = state.email.isNotBlank() && !state.isEmailValid
    val showPhoneRequiredError = showErrors && state.phone.isBlank()
    val showPhoneInvalidError = state.phone.isNotBlank() && !state.isPhoneValid
    // The message is in error when it is blank after a submit attempt, or once it reaches 100
    // characters. A 120-character message is flagged at once, while a blank one is flagged only
    // after submit.
    val messageIsError = (showErrors && state.message.isBlank()) || (state.message.length >= 100 && state.message.isNotEmpty())

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(ImisDimens.spacingLg)
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {
        Text(stringResource(R.string.contact_form_intro), style = MaterialTheme.typography.bodyMedium, color = ImisColors.onSurfaceVariant)

        // subject dropdown
        var expanded by remember { mutableStateOf(false) }
        // The text field is read-only and its onValueChange does nothing. The subject changes only
        // through SubjectSelected from a menu item, which also closes the menu.
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
            OutlinedTextField(
                value = state.selectedSubject,
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                label = { Text(stringResource(R.string.contact_form_topic_default)) },
                isError = subjectError,
                supportingText = if (subjectError) ({ Text(stringResource(R.string.contact_form_topic_required)) }) else null,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                state.subjectOptions.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = { onEvent(ContactUsUiEvent.SubjectSelected(option)); expanded = false },
                    )
                }
                // When the state has no options, a single item offers the localized default topic,
                // so the menu never opens empty.
                if (state.subjectOptions.isEmpty()) {
                    val defaultTopic = stringResource(R.string.contact_form_topic_default)
                    DropdownMenuItem(
                        text = { Text(defaultTopic) },
                        onClick = { onEvent(ContactUsUiEvent.SubjectSelected(defaultTopic)); expanded = false },
                    )
                }
            }
        }

        OutlinedTextField(
            value = state.firstName,
            onValueChange = { onEvent(ContactUsUiEvent.FirstNameChanged(it)) },
            label = { Text(stringResource(R.string.contact_form_first_name)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.lastName,
            onValueChange = { onEvent(ContactUsUiEvent.LastNameChanged(it)) },
            label = { Text(stringResource(R.string.contact_form_last_name)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.email,
            onValueChange = { onEvent(ContactUsUiEvent.EmailChanged(it)) },
            label = { Text(stringResource(R.string.contact_email)) },
            modifier = Modifier.fillMaxWidth(),
            isError = showEmailInvalidError,
            supportingText = if (showEmailInvalidError) ({ Text(stringResource(R.string.contact_email_invalid)) }) else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.phone,
            onValueChange = { onEvent(ContactUsUiEvent.PhoneChanged(it)) },
            label = { Text(stringResource(R.string.contact_form_phone)) },
            modifier = Modifier.fillMaxWidth(),
            isError = showPhoneRequiredError || showPhoneInvalidError,
            supportingText = when {
                showPhoneRequiredError -> ({ Text(stringResource(R.string.contact_form_phone_required)) })
                showPhoneInvalidError -> ({ Text(stringResource(R.string.contact_form_phone_invalid)) })
                else -> null
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.message,
            onValueChange = { onEvent(ContactUsUiEvent.MessageChanged(it)) },
            label = { Text(stringResource(R.string.contact_form_text)) },
            modifier = Modifier.fillMaxWidth(),
            isError = messageIsError,
            supportingText = {
                when {
                    // The supporting line always shows something. It gives the required text, or
                    // the max-length text from 100 characters on, or else the current length as a
                    // counter, for example "37" for a 37-character message.
                    showErrors && state.message.isBlank() -> Text(stringResource(R.string.contact_form_message_required))
                    state.message.length >= 100 -> Text(stringResource(R.string.contact_form_message_max))
                    else -> Text(stringResource(R.string.contact_form_message_counter, state.message.length.toString()))
                }
            },
            singleLine = false,
            maxLines = 8,
            minLines = 4,
        )

        // file picker
        Column(verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs)) {
            // A tap anywhere on the row launches the picker, and the border turns red while
            // fileError is set.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.spacing4xl)
                    .border(
                        ImisDimens.borderThin,
                        if (state.fileError != null) ImisColors.brandRed else ImisColors.stateGreyDisabled,
                        RoundedCornerShape(ImisDimens.spacingXs),
                    )
                    .clickable(onClick = onFilePick)
                    .padding(horizontal = ImisDimens.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.iconMd),
                    tint = ImisColors.textNeutral,
                )
                // Shows the attached file name once one is picked; until then it shows the pick
                // prompt.
                Text(
                    state.attachedFileName ?: stringResource(R.string.contact_form_pick_file),
                    style = MaterialTheme.typography.bodyMedium,
                    color = ImisColors.textNeutral,
                )
            }
            // When fileError is set, it replaces the hint line and is drawn in red.
            Text(
                state.fileError ?: stringResource(R.string.contact_form_files_hint),
                style = MaterialTheme.typography.labelMedium,
                color = if (state.fileError != null) ImisColors.brandRed else ImisColors.onSurfaceVariant,
            )
        }

        Spacer(Modifier.height(ImisDimens.spacingSm))
        // While isSending is true, the label switches to the loading text. The last two arguments
        // pass that flag negated and as it is.
        PrimaryButton(
            stringResource(if (state.isSending) R.string.contact_form_send_loading else R.string.contact_form_send),
            onSubmit,
            Modifier.fillMaxWidth(),
            !state.isSending,
            state.isSending,
        )
        Spacer(Modifier.height(ImisDimens.spacingLg))
    }
}

/**
 * Reports a picked file to the model with its MIME type from the content resolver, which may be
 * null. The name is the URI's last path segment, or "file" when the URI has none. A null URI, as
 * from a cancelled pick, is dropped.
 */
private fun onFileSelected(context: Context, model: ContactUsViewModel, uri: Uri?) {
    if (uri != null) {
        val mime = context.contentResolver.getType(uri)
        val name = uri.lastPathSegment ?: "file"
        model.onEvent(ContactUsUiEvent.FileSelected(uri, name, mime))
    }
}

/**
 * Submitting goes straight to the model's submitWithFile with the content resolver; no validation
 * is done on this side.
 */
private fun submitWithAttachment(model: ContactUsViewModel, context: Context) {
    model.submitWithFile(context.contentResolver)
}
