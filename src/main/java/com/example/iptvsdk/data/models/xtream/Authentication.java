package com.example.iptvsdk.data.models.xtream;

/**
 * Answer of player_api.php without an action (user_info and server_info). Nothing in the app
 * reads its fields.
 */
public class Authentication {
}
