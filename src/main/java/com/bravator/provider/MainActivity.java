/*
 * Inherits all behavior from Capacitor's BridgeActivity and adds no members.
 */
package com.bravator.provider;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
