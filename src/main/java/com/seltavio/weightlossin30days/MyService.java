/*
 * Firebase messaging service subclass that declares no members of its own.
 */
package com.seltavio.weightlossin30days;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyService extends FirebaseMessagingService {
}
