/*
 * Draws a single-line text field that holds the search keyword. Each keystroke updates the
 * remembered keyword. The keyboard's search action passes the current text to onSearch. White text
 * on a transparent container lets whatever lies behind the field show through.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * The search tab's entry: a one-line field with the search bar's hint and icon; the keyboard's
 * search action hands the typed keyword to onSearch.
 */
@Composable
fun SearchScreen(modifier: Modifier = Modifier, onSearch: (String) -> Unit) {
    // rememberSaveable keeps the typed keyword across configuration changes through saved instance
    // state. The keyword starts out empty.
    var keyword by rememberSaveable { mutableStateOf("") }
    // onSearch runs only from the IME search action, never while typing, and it receives the
    // field's text exactly as it stands, even when the field is blank.
    TextField(
        value = keyword,
        onValueChange = { keyword = it },
        modifier = modifier.fillMaxWidth(),
        placeholder = SearchBarComponents.searchBarContent,
        leadingIcon = SearchBarComponents.searchIconContent,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch(keyword) }),
        colors = TextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.white),
            unfocusedTextColor = colorResource(R.color.white),
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
        ),
    )
}
