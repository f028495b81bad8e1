package com.example.iptvsdk.data.models.xtream;

/**
 * Answer of tivimate.php?action=mag_info. Nothing in the app reads its fields.
 */
public class TivimateAuth {
}
