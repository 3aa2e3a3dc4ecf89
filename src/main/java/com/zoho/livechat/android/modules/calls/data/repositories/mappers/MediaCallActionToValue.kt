/*
 * Maps each MediaAction case to a fixed integer code through one pure lookup, with no shared
 * state, so it can be called from anywhere in any order.
 */
package com.zoho.livechat.android.modules.calls.data.repositories.mappers

import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction

/**
 * Each action gets its own code, grouped in the ranges 101–109, 131–136, 146–152, 161–165 and
 * 171–177 with gaps between groups; for example, AudioMute returns 161.
 */
internal fun MediaAction.toIntegerData(): Int {
    // This when is an expression with no else branch, so it compiles only while it covers every
    // MediaAction case, and a new case must be given a code here.
    return when (this) {
        MediaAction.AudioInitiate -> 101
        MediaAction.AudioAccept -> 102
        MediaAction.AudioOffer -> 103
        MediaAction.AudioAnswer -> 104
        MediaAction.AudioConnect -> 105
        MediaAction.AudioReject -> 106
        MediaAction.AudioCancel -> 107
        MediaAction.AudioEnd -> 108
        MediaAction.AudioMiss -> 109
        MediaAction.AudioUIShown -> 131
        MediaAction.AudioUICleared -> 132
        MediaAction.AudioInvitationShown -> 133
        MediaAction.AudioInvitationCleared -> 134
        MediaAction.AudioOutgoingUIShown -> 135
        MediaAction.AudioOutgoingUICleared -> 136
        MediaAction.AudioIncomingSoundStart -> 146
        MediaAction.AudioOutgoingSoundStart -> 147
        MediaAction.AudioSoundStop -> 148
        MediaAction.AudioMicPermissionAllowed -> 149
        MediaAction.AudioMicPermissionBlocked -> 150
        MediaAction.AudioInputDeviceChanged -> 151
        MediaAction.AudioOutputDeviceChanged -> 152
        MediaAction.AudioMute -> 161
        MediaAction.AudioUnMute -> 162
        MediaAction.AudioVoice -> 163
        MediaAction.AudioStart -> 164
        MediaAction.AudioReconnectState -> 165
        MediaAction.AudioRenegotiationInitiate -> 171
        MediaAction.AudioRenegotiationAccept -> 172
        MediaAction.AudioRenegotiationCancel -> 173
        MediaAction.AudioRenegotiationReject -> 174
        MediaAction.AudioRenegotiationMiss -> 175
        MediaAction.AudioRenegotiationTrackAdded -> 176
        MediaAction.AudioRenegotiationTrackRemoved -> 177
    }
}
