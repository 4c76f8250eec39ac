// Stand-in for brigadier's CommandContext (no registry serves it).
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
}
