// Stand-in for the YouTube Android Player API's YouTubePlayer (a jar no registry serves), written
// from its callers: only its player styles are named.
package com.google.android.youtube.player

interface YouTubePlayer {
    enum class PlayerStyle {
        DEFAULT
    }
}
