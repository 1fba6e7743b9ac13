// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (a jar no registry serves),
// written from its callers: a player activity's base.
package com.google.android.youtube.player

import android.app.Activity

open class YouTubeBaseActivity : Activity()
