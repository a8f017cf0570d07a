// Stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.item.ItemEntity;

public class ServerLevel {
    public final List<ItemEntity> entities = new ArrayList<>();

    /**
     * Only records the entity in the list, unlike Minecraft, which spawns it into the world.
     */
    public boolean m_7967_(ItemEntity entity) { return entities.add(entity); }
}
