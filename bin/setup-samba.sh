#!/usr/bin/env bash
# Makes sure a Samba server serves the CIFS share the console's CIFS nodes and their tests use
# (installs Debian's samba when it is missing): a Unix and Samba user and a share with a folder in it,
# served by smbd on 127.0.0.1 from its own configuration file. Run as root; running it again changes nothing.
#   share  \\127.0.0.1\edgeshare, folder \\127.0.0.1\edgeshare\backups
#   user   edgecifs, password edge-cifs-secret
#   port   445 (another port is named in the node's path as \\127.0.0.1:PORT\edgeshare)
set -euo pipefail
SAMBA_USER=edgecifs
SAMBA_PASSWORD=edge-cifs-secret
SAMBA_SHARE=edgeshare
SAMBA_FOLDER=backups
SAMBA_PORT=445
SHARE_DIR=/srv/edge-cifs
CONF=/etc/samba/edge-cifs.conf
PID_DIR=/run/samba-edge-cifs

if [ ! -x /usr/sbin/smbd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q samba
fi
mkdir -p /etc/samba "$PID_DIR" /var/log/samba
cat > "$CONF" <<EOF
[global]
    server role = standalone server
    workgroup = WORKGROUP
    interfaces = 127.0.0.1
    bind interfaces only = yes
    smb ports = $SAMBA_PORT
    disable netbios = yes
    map to guest = never
    pid directory = $PID_DIR
    log file = /var/log/samba/edge-cifs.log
[$SAMBA_SHARE]
    path = $SHARE_DIR
    read only = no
    valid users = $SAMBA_USER
EOF
id "$SAMBA_USER" >/dev/null 2>&1 || useradd --no-create-home --shell /usr/sbin/nologin "$SAMBA_USER"
mkdir -p "$SHARE_DIR/$SAMBA_FOLDER"
chown -R "$SAMBA_USER" "$SHARE_DIR"
printf '%s\n%s\n' "$SAMBA_PASSWORD" "$SAMBA_PASSWORD" | smbpasswd -c "$CONF" -s -a "$SAMBA_USER" >/dev/null
smbpasswd -c "$CONF" -e "$SAMBA_USER" >/dev/null

served() {   # our smbd runs and the port answers
    [ -f "$PID_DIR/smbd.pid" ] && kill -0 "$(cat "$PID_DIR/smbd.pid")" 2>/dev/null \
        && (exec 3<>"/dev/tcp/127.0.0.1/$SAMBA_PORT") 2>/dev/null
}
if served; then
    kill -HUP "$(cat "$PID_DIR/smbd.pid")"   # re-read the configuration
else
    /usr/sbin/smbd --daemon --configfile="$CONF"
fi
for i in $(seq 1 30); do
    served && break
    sleep 1
done
served || { echo "smbd does not serve 127.0.0.1:$SAMBA_PORT (see /var/log/samba/edge-cifs.log)" >&2; exit 1; }
echo "share \\\\127.0.0.1\\$SAMBA_SHARE is served on port $SAMBA_PORT (user $SAMBA_USER)"
