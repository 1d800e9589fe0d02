// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The nearest entity in area, passing the filter, whose box the segment from-to crosses within maxDistSq. */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistSq) {
        double meglio = maxDistSq;
        EntityHitResult trovato = null;
        for (Entity e : shooter.m_9236_().m_6249_(shooter, area, filter)) {
            Optional<Vec3> dove = e.m_20191_().m_82371_(from, to);
            if (dove.isEmpty()) continue;
            double d = from.m_82557_(dove.get());
            if (d < meglio) {
                meglio = d;
                trovato = new EntityHitResult(e, dove.get());
            }
        }
        return trovato;
    }
}
