// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// No IM server to sync groups from: teams are kept in memory as they are saved.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();

    /** Adds the team, or replaces the one with its id. */
    public synchronized void saveTeamToLocal(Team team) {
        teams.put(team.getId(), team);
    }

    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    public synchronized InvocationFuture<List<Team>> queryTeamList() {
        return InvocationFuture.success((List<Team>) new ArrayList<>(teams.values()));
    }
}
