/*
 * Keeps every player's named homes in one map from UUID to a name-to-HomeData map, stored as saved
 * world data under DATA_NAME. Commands get the instance through get and then call the add, get,
 * remove and list methods. addHome and removeHome call m_77762_ after they change the map, and
 * m_7176_ and load turn the whole map into a nested NBT list and back.
 */
package com.example.examplemod.home;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class PlayerHomes extends SavedData {
    private static final String DATA_NAME = "ultimatesethome_player_homes";
    private final Map<UUID, Map<String, HomeData>> homes = new HashMap<>();

    public void addHome(UUID playerId, String homeName, HomeData data) {
        // The per-player map is created with the player's first home, and a later addHome with the
        // same, case-sensitive name replaces the old entry.
        homes.computeIfAbsent(playerId, k -> new HashMap<>()).put(homeName, data);
        m_77762_();
    }

    public HomeData getHome(UUID playerId, String homeName) {
        Map<String, HomeData> playerHomes = homes.get(playerId);
        if (playerHomes != null) {
            return playerHomes.get(homeName);
        }
        return null;
    }

    public boolean removeHome(UUID playerId, String homeName) {
        Map<String, HomeData> playerHomes = homes.get(playerId);
        if (playerHomes != null && playerHomes.remove(homeName) != null) {
            // Runs only when an entry was actually removed, so deleting an unknown name leaves the
            // data untouched.
            m_77762_();
            return true;
        }
        return false;
    }

    public Set<String> getHomeNames(UUID playerId) {
        Map<String, HomeData> playerHomes = homes.get(playerId);
        if (playerHomes != null) {
            // This is the live key view of the player's map, so it reflects later adds and
            // removes; a player with no homes gets an immutable empty set instead.
            return playerHomes.keySet();
        }
        return Set.of();
    }

    // NBTシリアライズ
    public CompoundTag m_7176_(CompoundTag tag) {
        // Writes the shape {players: [{uuid, homes: [{name, pos, dimension, xRot, yRot}]}]}.
        // HomeData.save writes into the same compound as "name", so it must never use that key.
        ListTag playersList = new ListTag();
        for (Map.Entry<UUID, Map<String, HomeData>> entry : homes.entrySet()) {
            CompoundTag playerTag = new CompoundTag();
            playerTag.m_128362_("uuid", entry.getKey());
            ListTag homesList = new ListTag();
            for (Map.Entry<String, HomeData> homeEntry : entry.getValue().entrySet()) {
                CompoundTag homeTag = new CompoundTag();
                homeTag.m_128359_("name", homeEntry.getKey());
                homeEntry.getValue().save(homeTag);
                homesList.add(homeTag);
            }
            playerTag.m_128365_("homes", homesList);
            playersList.add(playerTag);
        }
        tag.m_128365_("players", playersList);
        return tag;
    }

    // NBTデシリアライズ
    public static PlayerHomes load(CompoundTag tag) {
        PlayerHomes instance = new PlayerHomes();
        ListTag playersList = tag.m_128437_("players", 10); // 10 = CompoundTag
        for (int i = 0; i < playersList.size(); i++) {
            CompoundTag playerTag = playersList.m_128728_(i);
            UUID uuid = playerTag.m_128342_("uuid");
            ListTag homesList = playerTag.m_128437_("homes", 10);
            Map<String, HomeData> playerHomes = new HashMap<>();
            for (int j = 0; j < homesList.size(); j++) {
                CompoundTag homeTag = homesList.m_128728_(j);
                String name = homeTag.m_128461_("name");
                HomeData data = HomeData.load(homeTag);
                if (data != null) {
                    playerHomes.put(name, data);
                }
            }
            // A player stored with an empty homes list still gets an empty map, and a repeated
            // UUID replaces the earlier entry.
            instance.homes.put(uuid, playerHomes);
        }
        return instance;
    }

    // シングルトン取得用
    public static PlayerHomes get(ServerLevel level) {
        // Passes load to read an existing saved copy and the no-argument constructor to start an
        // empty one, both under DATA_NAME, so every command call works on the instance this lookup
        // returns.
        return level.m_7654_().m_129783_().m_8895_().m_164861_(
            PlayerHomes::load,
            PlayerHomes::new,
            DATA_NAME
        );
    }
}
