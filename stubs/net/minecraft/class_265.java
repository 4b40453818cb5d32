// Stand-in: Minecraft's VoxelShape
package net.minecraft;

import java.util.List;

public record class_265(List<class_238> method_1090) {
    public class_265 method_1096(double x, double y, double z) {
        return new class_265(method_1090.stream().map(b -> new class_238(b.field_1323 + x, b.field_1322 + y, b.field_1321 + z, b.field_1320 + x, b.field_1325 + y, b.field_1324 + z)).toList());
    }
}
